/*
 * Exposes strings returned by native methods in the "cekresi" library through static Java
 * wrappers.
 */
package com.sylabex.cekresi.helper;

public class SecretKeyHelper {
    static {
        System.loadLibrary("cekresi");
    }

    public static native String getHost();

    public static native String getTrackShipment();

    public static native String getCostDomestics();

    public static native String getCountry();

    public static native String getCostInternational();

    public static native String getBaseUrl();

    public static native String getBaseUrlTwo();


    /**
     * Each wrapper returns its native getter's value unchanged.
     */
    public static String host() {
        return getHost();
    }

    public static String trackShipment() {
        return getTrackShipment();
    }

    public static String costDomestics() {
        return getCostDomestics();
    }

    public static String country() {
        return getCountry();
    }

    public static String costInternational() {
        return getCostInternational();
    }

    public static String baseUrl() {
        return getBaseUrl();
    }

    public static String baseUrlTwo() {
        return getBaseUrlTwo();
    }

}
