/*
 * Formats numeric strings with "." thousands separators and supplies a DecimalFormat for whole
 * numbers.
 */
package com.sylabex.cekresi.helper;

import java.text.DecimalFormat;

public class CurrencyHelper {

    // Inserts a "." every three digits, counting from the right
    public static String rupiahCurrency(String number){
        String result = number;
        if (result.length() > 3) {
            int i = result.length();
            String countTemp = result;
            result = "";
            while (i > 0) {
                if (i > 3) {
                    int cut = i - 3;
                    result = countTemp.substring(0, cut) + "." + countTemp.substring(cut);
                    countTemp = result;
                }
                i = i - 3;
            }
        }
        return result;
    }

    /**
     * The pattern "###" prints no grouping and no fraction digits, so 1234.7 becomes "1235".
     */
    public static DecimalFormat formatter (){
        return new DecimalFormat("###");
    }
}
