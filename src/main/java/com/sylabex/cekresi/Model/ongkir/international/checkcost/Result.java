/*
 * Gson model of one courier for international shipping. Each entry in costs is already one service
 * with one price and currency. In the domestic model, prices sit one level deeper.
 */
package com.sylabex.cekresi.Model.ongkir.international.checkcost;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One courier and the international services it offers.
 */
public class Result {

    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("costs")
    @Expose
    private List<Cost> costs;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public List<Cost> getCosts() {
        return costs;
    }
}
