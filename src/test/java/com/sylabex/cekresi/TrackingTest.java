/*
 * Drives the waybill-tracking side of the app against the local API server: the home screen's two
 * entries, the tracking form and its courier sheet, the detail screen and the saved history. A
 * tracked result is saved in PreferenceHelper under "id_" plus a number, and "id" holds the next
 * number to use, so the tests read those keys to see what was saved. track builds a fresh tracking
 * screen and submits it, and save tracks a waybill and closes the detail screen, so later tests
 * start from a known history. The preferences start empty in every test, so the counter starts at
 * 0.
 */
package com.sylabex.cekresi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.sylabex.cekresi.Feature.cekresi.bottomsheet.BottomSheetFragment;
import com.sylabex.cekresi.Feature.cekresi.detail.DetailActivity;
import com.sylabex.cekresi.Feature.cekresi.history.HistoryFragment;
import com.sylabex.cekresi.Feature.cekresi.history.activity.HistoryActivity;
import com.sylabex.cekresi.Feature.cekresi.input.InputFragment;
import com.sylabex.cekresi.Feature.cekresi.main.MainCekResiActivity;
import com.sylabex.cekresi.Feature.home.HomeActivity;
import com.sylabex.cekresi.Feature.ongkir.domestics.input.InputDomesticsFragment;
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
public class TrackingTest {
    /**
     * The same preference store the app writes, read to check the counter and the saved entries.
     */
    private PreferenceHelper preferences;

    @Before
    public void api() throws Exception {
        AppHost.startApi();
        preferences = new PreferenceHelper(RuntimeEnvironment.getApplication());
    }

    @Test
    public void homeOpensBothScreensAndLeavesOnSecondBack() throws Exception {
        HomeActivity home = AppHost.launch(HomeActivity.class);
        // Launching the home screen is enough to set the isCopyDB flag.
        assertTrue(preferences.getBoolean("isCopyDB"));
        home.findViewById(R.id.llCekOngkir).performClick();
        MainOngkirActivity cost = AppHost.next(MainOngkirActivity.class);
        final AutoCompleteTextView origin = AppHost.fragmentView(cost, InputDomesticsFragment.class).findViewById(R.id.acOrigin);
        // Waits until the domestic origin list has loaded all 10 places before leaving the cost
        // screen.
        AppHost.waitFor(() -> origin.getAdapter() != null && origin.getAdapter().getCount() == 10);
        home.findViewById(R.id.llCekResi).performClick();
        AppHost.next(MainCekResiActivity.class);

        // The first back only warns with a toast and keeps the home screen. The second back
        // finishes it.
        home.onBackPressed();
        assertFalse(home.isFinishing());
        assertEquals("Tekan sekali lagi untuk keluar", ShadowToast.getTextOfLatestToast());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void trackingFormShowsDetailSavesResultAndPrefillsWaybill() throws Exception {
        // Spinner position 0 is the first courier, jne in save's list.
        track("JNE0012345678", 0);
        DetailActivity detail = AppHost.next(DetailActivity.class);
        assertEquals(": JNE0012345678", text(detail, R.id.tvWaybill));
        assertEquals(": DELIVERED", text(detail, R.id.tvStatus));
        assertEquals(": JNE(REG)", text(detail, R.id.tvCourrier));
        assertEquals(4, ((RecyclerView) detail.findViewById(R.id.rvList)).getAdapter().getItemCount());
        // The delete button stays hidden when the detail comes straight from tracking. It shows
        // when the detail is opened from history.
        assertEquals(View.GONE, detail.findViewById(R.id.ibDelete).getVisibility());

        // One tracked result moves the counter from 0 to 1 and is stored under id_0, the counter's
        // old value.
        assertEquals(1, preferences.getInt("id"));
        assertTrue(preferences.getString("id_0").contains("JNE0012345678"));
        // A new tracking screen fills the waybill field with the waybill tracked last.
        View again = AppHost.fragmentView(Robolectric.buildActivity(MainCekResiActivity.class).setup().get(), InputFragment.class);
        assertEquals("JNE0012345678", ((EditText) again.findViewById(R.id.etNoResi)).getText().toString());
    }

    @Test
    public void wrongWaybillOrNoNetworkGivesToastAndSavesNothing() throws Exception {
        track("NOSUCHWAYBILL", 0);
        // The answer for a wrong waybill comes back over the network, so the test runs the looper
        // until its toast appears.
        AppHost.waitFor(() -> "Resi yang anda masukan salah".equals(ShadowToast.getTextOfLatestToast()));

        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Offline, the toast comes at once on the click, nothing is saved and no detail screen
        // starts. The counter still being 0 also shows the wrong waybill above saved nothing.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        track("JNE0012345678", 0);
        assertEquals("Koneksi internet tidak tersedia", ShadowToast.getTextOfLatestToast());
        assertEquals(0, preferences.getInt("id"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void courierSheetTracksTheTypedWaybillWithThePickedCourier() throws Exception {
        MainCekResiActivity activity = Robolectric.buildActivity(MainCekResiActivity.class).setup().get();
        View form = AppHost.fragmentView(activity, InputFragment.class);
        ((EditText) form.findViewById(R.id.etNoResi)).setText("JP9876543210");
        // The search button opens a dialog of couriers, which is waited for because it may show
        // after the click.
        form.findViewById(R.id.ibSearch).performClick();
        AppHost.waitFor(() -> ShadowDialog.getLatestDialog() != null);

        RecyclerView couriers = ShadowDialog.getLatestDialog().findViewById(R.id.rvList);
        // The sheet lists 14 couriers, with J&T Express at position 1.
        assertEquals(14, couriers.getAdapter().getItemCount());
        View jnt = couriers.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("J&T Express", ((TextView) jnt.findViewById(R.id.tvTitle)).getText().toString());
        jnt.performClick();
        // The sheet lives in InputFragment's child fragment manager under the tag "courier".
        BottomSheetFragment sheet = (BottomSheetFragment) AppHost.fragment(activity, InputFragment.class)
                .getChildFragmentManager().findFragmentByTag("courier");
        sheet.dismiss();
        // The dismissal is run at once instead of waiting for the looper.
        sheet.getFragmentManager().executePendingTransactions();
        // With the sheet already gone, the result is still saved (the counter reaches 1), but no
        // detail screen is started.
        AppHost.waitFor(() -> preferences.getInt("id") == 1);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        form.findViewById(R.id.ibSearch).performClick();
        // The second search shows the sheet again, and the same courier row now leads to the
        // detail screen.
        AppHost.waitFor(() -> ShadowDialog.getLatestDialog().isShowing());
        couriers = ShadowDialog.getLatestDialog().findViewById(R.id.rvList);
        couriers.findViewHolderForAdapterPosition(1).itemView.performClick();

        DetailActivity detail = AppHost.next(DetailActivity.class);
        assertEquals(": JP9876543210", text(detail, R.id.tvWaybill));
        assertEquals(": BATIK & TENUN", text(detail, R.id.tvShipperName));
        // The second result is stored under id_1, the counter's value after the first.
        assertTrue(preferences.getString("id_1").contains("JP9876543210"));
    }

    @Test
    public void historyListsNewestFirstAndDetailDeletesTheTappedEntry() throws Exception {
        // Two results are saved, pos first and sicepat second, so the sicepat one is the newest.
        save("P2612150001", "pos");
        save("000123456789", "sicepat");
        View form = AppHost.fragmentView(Robolectric.buildActivity(MainCekResiActivity.class).setup().get(), InputFragment.class);
        form.findViewById(R.id.btHistory).performClick();
        HistoryActivity history = AppHost.next(HistoryActivity.class);
        RecyclerView list = history.findViewById(R.id.rvList);
        assertEquals(2, list.getAdapter().getItemCount());
        // The newest entry comes first, and each row reads as COURIER(SERVICE) - waybill.
        assertEquals("SICEPAT(REG) - 000123456789", text(list.findViewHolderForAdapterPosition(0).itemView, R.id.tvCourrier));

        // Position 1 is the older POS entry. Opened from history, its detail shows ": -" for these
        // fields.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        DetailActivity detail = AppHost.next(DetailActivity.class);
        assertEquals(": -", text(detail, R.id.tvReceiverName));
        assertEquals(": -", text(detail, R.id.tvDestination));
        assertEquals(": -", text(detail, R.id.tvStatus));
        assertEquals(": POS", text(detail, R.id.tvCourrier));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ibDelete).getVisibility());

        detail.findViewById(R.id.ibDelete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppHost.waitFor(detail::isFinishing);
        // Only the tapped entry, id_0, is removed, while id_1 keeps its key and the counter stays
        // at 2, so a delete neither renumbers entries nor lowers the counter.
        assertNull(preferences.getString("id_0"));
        assertTrue(preferences.getString("id_1").contains("000123456789"));
        assertEquals(2, preferences.getInt("id"));

        // A new history screen reads the store again and lists the one entry left.
        history = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        list = history.findViewById(R.id.rvList);
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void historyTabListsSavedResultsOrShowsNoData() throws Exception {
        MainCekResiActivity empty = Robolectric.buildActivity(MainCekResiActivity.class).setup().get();
        View tab = AppHost.fragmentView(empty, HistoryFragment.class);
        // With nothing saved, the history tab shows its no-data text.
        assertEquals(View.VISIBLE, tab.findViewById(R.id.tvNoData).getVisibility());

        save("030012345678", "tiki");
        MainCekResiActivity activity = Robolectric.buildActivity(MainCekResiActivity.class).setup().get();
        tab = AppHost.fragmentView(activity, HistoryFragment.class);
        RecyclerView list = tab.findViewById(R.id.rvList);
        assertEquals(View.GONE, tab.findViewById(R.id.tvNoData).getVisibility());
        // The tab shows the saved entry in the same COURIER(SERVICE) - waybill form as the history
        // screen.
        assertEquals("TIKI(ECO) - 030012345678", text(list.findViewHolderForAdapterPosition(0).itemView, R.id.tvCourrier));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Opened from the history tab, the detail also offers delete.
        assertEquals(View.VISIBLE, AppHost.next(DetailActivity.class).findViewById(R.id.ibDelete).getVisibility());
    }

    /** Types the waybill, picks the courier at that position and taps Cek on the tracking form. */
    private static void track(String waybill, int courier) {
        // A new activity on each call, so the form starts fresh apart from the prefilled waybill,
        // which is typed over below.
        MainCekResiActivity activity = Robolectric.buildActivity(MainCekResiActivity.class).setup().get();
        View form = AppHost.fragmentView(activity, InputFragment.class);
        ((EditText) form.findViewById(R.id.etNoResi)).setText(waybill);
        ((Spinner) form.findViewById(R.id.spCourrier)).setSelection(courier);
        form.findViewById(R.id.btCek).performClick();
    }

    /** Tracks through the form and closes the detail, as a user who checked it before. */
    private void save(String waybill, String courier) throws Exception {
        // The counter before tracking, to check below that exactly one entry is added.
        int count = preferences.getInt("id");
        // The list gives each courier code its spinner position, for example pos is 2 and sicepat
        // is 5.
        track(waybill, java.util.Arrays.asList("jne", "jnt", "pos", "tiki", "wahana", "sicepat").indexOf(courier));
        // Closing the detail stands for a user who has looked at the result.
        AppHost.next(DetailActivity.class).finish();
        assertEquals(count + 1, preferences.getInt("id"));
    }

    /**
     * Reads a TextView of a whole screen, such as the detail fields, which start with ": ".
     */
    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Reads a TextView inside a list row or a form.
     */
    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
