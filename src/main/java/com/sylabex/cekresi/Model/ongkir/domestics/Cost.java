/*
 * Gson model of one price entry of a domestic service. value is boxed, so a missing key leaves it
 * null rather than 0. etd stays text because it can hold a range such as "2-3".
 */
package com.sylabex.cekresi.Model.ongkir.domestics;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Price in rupiah and delivery time in days, such as "2-3".
 */
public class Cost {

    @SerializedName("value")
    @Expose
    private Integer value;
    @SerializedName("etd")
    @Expose
    private String etd;
    @SerializedName("note")
    @Expose
    private String note;

    public Integer getValue() {
        return value;
    }

    public String getEtd() {
        return etd;
    }

    public String getNote() {
        return note;
    }
}
