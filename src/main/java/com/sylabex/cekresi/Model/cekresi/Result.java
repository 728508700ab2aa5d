package com.sylabex.cekresi.Model.cekresi;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A waybill's summary and its manifest, the tracking steps in order.
 */
public class Result {

    @SerializedName("summary")
    @Expose
    private Summary summary;
    @SerializedName("manifest")
    @Expose
    private List<Manifest> manifest;

    public Summary getSummary() {
        return summary;
    }

    public List<Manifest> getManifest() {
        return manifest;
    }
}
