/*
 * Gson model filled from the service, description and cost keys. cost is a list of price entries
 * and stays null if its key is missing, so check it before reading an element.
 */
package com.sylabex.cekresi.Model.ongkir.domestics;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One service of a courier, with its price entries.
 */
public class Costs {

    @SerializedName("service")
    @Expose
    private String service;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("cost")
    @Expose
    private List<Cost> cost;

    public String getService() {
        return service;
    }

    public String getDescription() {
        return description;
    }

    public List<Cost> getCost() {
        return cost;
    }
}
