/*
 * Checks an EditText's text against one rule chosen by Type. On failure it focuses the field,
 * shows an error message on it and returns false.
 */
package com.sylabex.cekresi.helper;

import android.content.Context;
import android.widget.EditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ValidateHelper {
    /**
     * Each constant selects one case in validate.
     */
    public enum Type {

        /**
         * Check if the
         * String is Empty
         */
        EMPTY,

        EMAIL,


        PHONE,

        PASSWORD,

        KODEPOS
    }

    /**
     * A passing case breaks out and returns true at the end. PHONE is the exception, since it
     * returns its own result from every branch.
     */
    public static boolean validate(Context context, EditText editText, Type type) {
        String input = editText.getText().toString();

        switch (type) {
            case EMPTY: {
                if (input.isEmpty()) {
                    editText.requestFocus();
                    editText.setError("Please fill the data");
                    return false;
                }
                break;
            }

            // PHONE checks three rules in order: the text is not empty, it starts with "13", and
            // it is 13 or 14 digits with an optional leading "+". So "1312345678901", which has 13
            // digits, passes.
            case PHONE: {
                if(input.isEmpty()){
                    editText.requestFocus();
                    editText.setError("Please fill the data");
                    return false;
                }else if (!input.startsWith("13")) {
                    editText.requestFocus();
                    editText.setError("Phone number must start with 13");
                    return false;
                } else {

                    String regex = "^[+]?[0-9]{13,14}$";
                    Pattern pattern = Pattern.compile(regex);
                    Matcher matcher = pattern.matcher(editText.getText().toString());

                    if (!matcher.matches()) {
                        editText.requestFocus();
                        editText.setError("Please input valid number");
                        return false;
                    } else {
                        return true;
                    }
                }
            }

            case PASSWORD: {
                // The check counts characters only, so any five characters pass.
                if (input.length() < 5) {
                    editText.requestFocus();
                    editText.setError("Minimum password length 5 characters");
                    return false;
                }
                break;
            }

            case EMAIL: {
                String regex = "[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)*\\.[a-zA-Z]+";
                Pattern pattern = Pattern.compile(regex);
                Matcher matcher = pattern.matcher(editText.getText().toString());
                if (!matcher.matches()) {
                    editText.requestFocus();
                    editText.setError("Please input valid email");
                    return false;
                }
                break;
            }

            case KODEPOS: {
                // Rejects six or more characters, so at most 5 pass. An empty postal code
                // therefore passes.
                if (input.length() >= 6) {
                    editText.requestFocus();
                    editText.setError("Maximum codepost length 5 characters");
                    return false;
                }
                break;
            }

            default: {
                // Clears any earlier error message only when the field has text.
                if (!input.isEmpty()) {
                    editText.setError(null);
                }
                break;
            }
        }
        return true;
    }
}
