/*
 * Holds the endpoint paths for the Retrofit interface and two base URLs. The base URLs come from
 * the native-backed key helper when this class initializes, which loads that native library.
 */
package com.sylabex.cekresi.Network;

import com.sylabex.cekresi.helper.SecretKeyHelper;

public class ApiConfig {

    public static final String BASE_URL = SecretKeyHelper.baseUrl();
    public static final String BASE_URL_TWO = SecretKeyHelper.baseUrlTwo();

    // cek resi
    public static final String TRACK_SHIPMENT = "ongkir/track-shipment";

    // ongkir domestics
    public static final String COST_DOMESTICS = "costdomestic/check_cost?";

    // ongkir international
    public static final String COUNTRY = "international/country";
    public static final String COST_INTERNATIONAL = "international/cost?";


}
