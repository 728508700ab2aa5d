/*
 * Gson wrapper around the list of courier results. The list is null when the results key is
 * absent.
 */
package com.sylabex.cekresi.Model.ongkir.domestics;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Rajaongkir {

    @SerializedName("results")
    @Expose
    private List<Result> results;

    public List<Result> getResults() {
        return results;
    }
}
