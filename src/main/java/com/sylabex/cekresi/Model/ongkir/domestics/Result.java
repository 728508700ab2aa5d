/*
 * Gson model of one courier for a domestic route. code is read from the JSON but has no getter, so
 * callers see only the name and the list of services.
 */
package com.sylabex.cekresi.Model.ongkir.domestics;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One courier and the services it offers for the route.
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
    private List<Costs> costs;

    public String getName() {
        return name;
    }

    public List<Costs> getCosts() {
        return costs;
    }
}
