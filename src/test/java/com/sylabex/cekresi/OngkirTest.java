/*
 * Drives the cost-check screen of MainOngkirActivity against the local API server. @Before starts
 * that server and builds a fresh activity for each test. fill, check and text fill the domestic or
 * international form and read the result rows. AppHost.next makes sure the form started the
 * expected result activity and returns it set up. The form tests read Robolectric's latest toast
 * to see which check stopped a request.
 */
package com.sylabex.cekresi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.ListAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.sylabex.cekresi.Feature.ongkir.domestics.input.InputDomesticsFragment;
import com.sylabex.cekresi.Feature.ongkir.domestics.result.ResultDomesticsActivity;
import com.sylabex.cekresi.Feature.ongkir.international.input.InputInternationalFragment;
import com.sylabex.cekresi.Feature.ongkir.international.result.ResultInternationalActivity;
import com.sylabex.cekresi.Feature.ongkir.main.MainOngkirActivity;
import com.sylabex.cekresi.helper.PreferenceHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OngkirTest {
    /**
     * Built anew before each test, so its forms start empty.
     */
    private MainOngkirActivity activity;

    @Before
    public void firstStart() throws Exception {
        // startApi does nothing when a server already listens on the port, so calling it before
        // every test costs one socket check.
        AppHost.startApi();
        activity = Robolectric.buildActivity(MainOngkirActivity.class).setup().get();
    }

    @Test
    public void firstStartCopiesPlacesAndDomesticFormSuggestsThem() throws Exception {
        // Building the activity once is enough to set the isCopyDB flag in the preferences.
        assertTrue(new PreferenceHelper(activity).getBoolean("isCopyDB"));
        final AutoCompleteTextView origin = domestic().findViewById(R.id.acOrigin);
        // The suggestions are attached later than setup, so the test runs the main looper until an
        // adapter appears.
        AppHost.waitFor(() -> origin.getAdapter() != null);
        ListAdapter places = origin.getAdapter();
        // The place list has 10 entries, with Jakarta Pusat first and Kuta last.
        assertEquals(10, places.getCount());
        assertEquals("Jakarta Pusat", places.getItem(0));
        assertEquals("Kuta", places.getItem(9));
    }

    @Test
    public void domesticCostListsEachServiceOfTheTickedCouriers() throws Exception {
        // "gubeng" is typed in lower case and is still found as a destination, while the title
        // below keeps the text exactly as typed.
        View form = fill(domestic(), "Bandung", "gubeng", "1500");
        check(form, R.id.cbJne);
        check(form, R.id.cbTiki);
        form.findViewById(R.id.btCek).performClick();

        ResultDomesticsActivity result = AppHost.next(ResultDomesticsActivity.class);
        assertEquals("Bandung ke gubeng", result.getTitle().toString());
        RecyclerView list = result.findViewById(R.id.rvList);
        // JNE and TIKI give 5 rows in all, so each row is one service, not one courier.
        assertEquals(5, list.getAdapter().getItemCount());
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Jalur Nugraha Ekakurir (JNE)", text(row, R.id.tvCourierName));
        assertEquals("OKE", text(row, R.id.tvService));
        assertEquals("Ongkos Kirim Ekonomis", text(row, R.id.tvServiceDetail));
        assertEquals("Rp 20.000", text(row, R.id.tvPrice));
        assertEquals("2-3 hari", text(row, R.id.tvPeriod));
        // The 1500 grams typed are shown as 1.5 kg.
        assertEquals("1.5 kg", text(row, R.id.tvWeight));
    }

    @Test
    public void domesticCostWithNoServiceShowsNoData() throws Exception {
        View form = fill(domestic(), "Medan", "Kuta", "900");
        check(form, R.id.cbNinja);
        form.findViewById(R.id.btCek).performClick();

        ResultDomesticsActivity result = AppHost.next(ResultDomesticsActivity.class);
        // When no service comes back, the no-data text replaces the list rather than showing an
        // empty list.
        assertEquals(View.VISIBLE, result.findViewById(R.id.tvNoData).getVisibility());
        assertEquals(View.GONE, result.findViewById(R.id.rvList).getVisibility());
    }

    @Test
    public void domesticFormReportsTheFirstMissingFieldOrNoNetworkAndSendsNothing() {
        View form = domestic();
        // Each row fills one more field than the row before, so the toast moves through origin,
        // destination, weight and courier in that order.
        String[][] steps = {
                {"", "", "", "Asal Pengiriman belum diisi"},
                {"Bandung", "", "", "Tujuan Pengiriman belum diisi"},
                {"Bandung", "Medan", "", "Berat/gram belum diisi"},
                {"Bandung", "Medan", "1000", "Kurir belum dipilih"},
        };
        for (String[] step : steps) {
            fill(form, step[0], step[1], step[2]).findViewById(R.id.btCek).performClick();
            // Only the latest toast is compared, so each click must raise a new one.
            assertEquals(step[3], ShadowToast.getTextOfLatestToast());
        }
        // check only ticks boxes, so cbPos stays ticked for every click after this one.
        check(form, R.id.cbPos);
        // An origin name that is not in the place list is refused before anything is sent, and the
        // same holds for an unknown destination on the next click.
        fill(form, "Atlantis", "Medan", "1000").findViewById(R.id.btCek).performClick();
        assertEquals("Asal Pengiriman tidak ditemukan", ShadowToast.getTextOfLatestToast());
        fill(form, "Bandung", "Atlantis", "1000").findViewById(R.id.btCek).performClick();
        assertEquals("Tujuan Pengiriman tidak ditemukan", ShadowToast.getTextOfLatestToast());

        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing the active network makes the app's connectivity check fail.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        fill(form, "Bandung", "Medan", "1000").findViewById(R.id.btCek).performClick();
        assertEquals("Koneksi internet tidak tersedia", ShadowToast.getTextOfLatestToast());
        // A dialog has been created in this test, and it must not be left showing after the
        // offline refusal.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // None of these clicks started a result screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void internationalCostListsCountriesAndEachServiceWithCurrency() throws Exception {
        View form = AppHost.fragmentView(activity, InputInternationalFragment.class);
        final Spinner countries = form.findViewById(R.id.spDestination);
        // The country list arrives from the server after setup, so the test waits until all 6 are
        // in the spinner.
        AppHost.waitFor(() -> countries.getCount() == 6);
        AutoCompleteTextView origin = form.findViewById(R.id.acOrigin);
        // The international origin list holds 6 places, not the 10 of the domestic form.
        assertEquals(6, origin.getAdapter().getCount());
        assertEquals("Japan", countries.getItemAtPosition(3));

        origin.setText("Bandung");
        // Position 3 is Japan, as checked above.
        countries.setSelection(3);
        ((TextView) form.findViewById(R.id.etWeight)).setText("2000");
        check(form, R.id.cbPos);
        form.findViewById(R.id.btCek).performClick();

        ResultInternationalActivity result = AppHost.next(ResultInternationalActivity.class);
        assertEquals("Bandung ke Japan", result.getTitle().toString());
        RecyclerView list = result.findViewById(R.id.rvList);
        assertEquals(2, list.getAdapter().getItemCount());
        // Row 1 is POS's EMS service, with row 0 coming before it from the same request.
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("POS Indonesia (POS)", text(row, R.id.tvCourierName));
        assertEquals("EMS", text(row, R.id.tvService));
        // Only the form of the price is checked: IDR, then dot-grouped thousands with at least one
        // dot.
        assertTrue(text(row, R.id.tvPrice), text(row, R.id.tvPrice).matches("IDR \\d{1,3}(\\.\\d{3})+"));
        // 2000 grams is shown as 2.0 kg.
        assertEquals("2.0 kg", text(row, R.id.tvWeight));
    }

    @Test
    public void internationalFormReportsMissingWeightOrCountryAndSendsNothing() throws Exception {
        // The network is dropped before a second activity is built, so that activity's request for
        // countries fails at start.
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        activity = Robolectric.buildActivity(MainOngkirActivity.class).setup().get();
        View form = AppHost.fragmentView(activity, InputInternationalFragment.class);
        final AutoCompleteTextView origin = form.findViewById(R.id.acOrigin);
        // The origin list still loads without a network.
        AppHost.waitFor(() -> origin.getAdapter() != null);
        // The failed country request is reported with a toast as soon as the screen starts.
        assertEquals("Koneksi internet tidak tersedia", ShadowToast.getTextOfLatestToast());

        origin.setText("Bandung");
        check(form, R.id.cbJne);
        form.findViewById(R.id.btCek).performClick();
        // With a courier ticked but no weight, the weight is reported first.
        assertEquals("Berat/gram belum diisi", ShadowToast.getTextOfLatestToast());
        ((TextView) form.findViewById(R.id.etWeight)).setText("1000");
        form.findViewById(R.id.btCek).performClick();
        // With the weight filled, the missing country is reported, since none could be loaded.
        assertEquals("Negara tujuan belum dipilih", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /**
     * The domestic tab's view, found through the fragment inside the activity built in firstStart.
     */
    private View domestic() {
        return AppHost.fragmentView(activity, InputDomesticsFragment.class);
    }

    /**
     * Sets all three fields, empty strings included, so values from an earlier call are
     * overwritten. It returns the form so a click can follow in the same expression.
     */
    private static View fill(View form, String origin, String destination, String weight) {
        ((TextView) form.findViewById(R.id.acOrigin)).setText(origin);
        ((TextView) form.findViewById(R.id.acDestination)).setText(destination);
        ((TextView) form.findViewById(R.id.etWeight)).setText(weight);
        return form;
    }

    /**
     * Only ticks the box, never unticks it, so ticks add up over the calls of one test.
     */
    private static void check(View form, int id) {
        ((CheckBox) form.findViewById(id)).setChecked(true);
    }

    /**
     * Reads a TextView inside a result row as a String for comparison.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
