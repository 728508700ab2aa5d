/*
 * Checks four helpers under Robolectric, all against the application context. ValidateHelper is
 * driven through a table of field inputs; each case checks both the boolean it returns and the
 * error it leaves on the field. CurrencyHelper's grouping is checked on plain digit strings. The
 * keyboard and device-id checks read the shadowed InputMethodManager and TelephonyManager to see
 * what the helpers changed or read.
 */
package com.sylabex.cekresi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.telephony.TelephonyManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.sylabex.cekresi.Feature.cekresi.input.InputFragment;
import com.sylabex.cekresi.Feature.cekresi.main.MainCekResiActivity;
import com.sylabex.cekresi.helper.CurrencyHelper;
import com.sylabex.cekresi.helper.DeviceHelper;
import com.sylabex.cekresi.helper.KeyboardHelper;
import com.sylabex.cekresi.helper.ValidateHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
    private final Application context = RuntimeEnvironment.getApplication();

    @Test
    public void validateFailsWithTheRulesErrorOnTheFieldAndPassesValidInput() {
        // Each row holds a rule, the text typed and the error expected on the field, with null
        // meaning the input must pass. For example, a single space passes EMPTY, and a 6-digit
        // KODEPOS fails while 5 digits pass.
        Object[][] cases = {
                {ValidateHelper.Type.EMPTY, "", "Please fill the data"},
                {ValidateHelper.Type.EMPTY, " ", null},
                {ValidateHelper.Type.PHONE, "", "Please fill the data"},
                {ValidateHelper.Type.PHONE, "081234567890", "Phone number must start with 13"},
                {ValidateHelper.Type.PHONE, "13123", "Please input valid number"},
                {ValidateHelper.Type.PHONE, "1312345678901", null},
                {ValidateHelper.Type.PASSWORD, "abcd", "Minimum password length 5 characters"},
                {ValidateHelper.Type.PASSWORD, "abcde", null},
                {ValidateHelper.Type.EMAIL, "budi@mail", "Please input valid email"},
                {ValidateHelper.Type.EMAIL, "budi.s@mail.com", null},
                {ValidateHelper.Type.EMAIL, "budi@Kantor-2.mail.co.id", null},
                {ValidateHelper.Type.KODEPOS, "401325", "Maximum codepost length 5 characters"},
                {ValidateHelper.Type.KODEPOS, "40132", null},
        };
        for (Object[] c : cases) {
            // A new field for each case, so an error left by one row cannot show up in the next
            // row's check.
            EditText field = new EditText(context);
            field.setText((String) c[1]);
            boolean valid = ValidateHelper.validate(context, field, (ValidateHelper.Type) c[0]);
            // The message names the rule and the input so a failing row can be found. The input
            // must count as valid exactly when no error is expected.
            assertEquals(c[0] + " " + c[1], c[2] == null, valid);
            // getError returns a CharSequence, so it is turned into a String for the comparison,
            // while null stays null.
            assertEquals(c[0] + " " + c[1], c[2], field.getError() == null ? null : field.getError().toString());
        }
    }

    @Test
    public void rupiahCurrencyGroupsThousandsWithDots() {
        // Dots go between groups of three digits counted from the right, so three digits or fewer
        // get no dot.
        assertEquals("1.234.567", CurrencyHelper.rupiahCurrency("1234567"));
        assertEquals("12.000", CurrencyHelper.rupiahCurrency("12000"));
        assertEquals("999", CurrencyHelper.rupiahCurrency("999"));
    }

    @Test
    public void keyboardShowsForAFieldAndHidesForTheScreen() {
        // The activity is fully set up so that InputFragment's views exist and the field can be
        // looked up.
        MainCekResiActivity activity = Robolectric.buildActivity(MainCekResiActivity.class).setup().get();
        EditText waybill = AppHost.fragmentView(activity, InputFragment.class).findViewById(R.id.etNoResi);
        // The field takes focus first, as it would when a user taps it, before the keyboard is
        // asked for.
        waybill.requestFocus();
        InputMethodManager keyboard = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

        KeyboardHelper.showKeyboard(waybill);
        // Robolectric's shadow records whether the soft keyboard is shown, so this shows the
        // helper really asked for it.
        assertTrue(shadowOf(keyboard).isSoftInputVisible());
        KeyboardHelper.hideKeyboard(activity);
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
    }

    @Test
    public void deviceIdComesFromTheTelephonyService() {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // No device id has been set on the shadow yet, and the helper then gives null.
        assertNull(DeviceHelper.getDeviceID(context));
        shadowOf(telephony).setDeviceId("358240051111110");
        assertEquals("358240051111110", DeviceHelper.getDeviceID(context));
    }
}
