package com.sylabex.cekresi.Model.ongkir.international.checkcost;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One international service: its price in the given currency and its delivery time in days.
 */
public class Cost {

    @SerializedName("service")
    @Expose
    private String service;
    @SerializedName("currency")
    @Expose
    private String currency;
    @SerializedName("cost")
    @Expose
    private Integer cost;
    @SerializedName("etd")
    @Expose
    private String etd;

    public String getService() {
        return service;
    }

    public String getCurrency() {
        return currency;
    }

    public Integer getCost() {
        return cost;
    }

    public String getEtd() {
        return etd;
    }
}
