package com.sylabex.cekresi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;

import com.sylabex.cekresi.Feature.ongkir.main.MainOngkirActivity;
import com.sylabex.cekresi.helper.PreferenceHelper;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OngkirTest {

    @BeforeClass
    public static void api() throws Exception {
        AppHost.startApi();
    }

    @Test
    public void firstStartCopiesPlacesAndDomesticFormSuggestsThem() throws Exception {
        MainOngkirActivity activity = Robolectric.buildActivity(MainOngkirActivity.class).setup().get();
        assertTrue(new PreferenceHelper(activity).getBoolean("isCopyDB"));
        final AutoCompleteTextView origin = activity.findViewById(R.id.acOrigin);
        AppHost.waitFor(() -> origin != null && origin.getAdapter() != null);
        ListAdapter places = origin.getAdapter();
        assertEquals(10, places.getCount());
        assertEquals("Jakarta Pusat", places.getItem(0));
    }
}
