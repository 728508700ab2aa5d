/*
 * Gson model of a waybill summary with getters only, so its values come only from deserialization.
 * Each field is filled from the JSON key named in its SerializedName. Renaming a Java field does
 * no harm, but changing a key stops that field from being filled, both from the API and from
 * history entries already saved as JSON.
 */
package com.sylabex.cekresi.Model.cekresi;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Summary of a waybill. The API sends every field, "" where it is unknown.
 */
public class Summary {

    @SerializedName("courier_code")
    @Expose
    private String courierCode;
    @SerializedName("waybill_number")
    @Expose
    private String waybillNumber;
    @SerializedName("service_code")
    @Expose
    private String serviceCode;
    @SerializedName("shipper_name")
    @Expose
    private String shipperName;
    @SerializedName("receiver_name")
    @Expose
    private String receiverName;
    @SerializedName("origin")
    @Expose
    private String origin;
    @SerializedName("destination")
    @Expose
    private String destination;
    /**
     * Kept as plain text; nothing in this class maps it to a fixed set of values.
     */
    @SerializedName("status")
    @Expose
    private String status;

    public String getCourierCode() {
        return courierCode;
    }

    public String getWaybillNumber() {
        return waybillNumber;
    }

    public String getServiceCode() {
        return serviceCode;
    }

    public String getShipperName() {
        return shipperName;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public String getOrigin() {
        return origin;
    }

    public String getDestination() {
        return destination;
    }

    public String getStatus() {
        return status;
    }
}
