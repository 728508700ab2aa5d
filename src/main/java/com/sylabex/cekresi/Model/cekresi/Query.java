/*
 * Holds the query a tracking response echoes back, namely host, waybill and courier, filled by
 * Gson and passed between Android components as a Parcelable. The write order in writeToParcel and
 * the read order in the Parcel constructor must stay the same.
 */
package com.sylabex.cekresi.Model.cekresi;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Query implements Parcelable {

    
    /**
     * The JSON key is capitalised "Host", while the other two keys are lower-case.
     */
    @SerializedName("Host")
    @Expose
    private String host;
    @SerializedName("waybill")
    @Expose
    private String waybill;
    @SerializedName("courier")
    @Expose
    private String courier;

    /**
     * Reads host, waybill and courier in exactly the order writeToParcel writes them; null values
     * survive the round trip.
     */
    protected Query(Parcel in) {
        host = (String) in.readValue(String.class.getClassLoader());
        waybill = (String) in.readValue(String.class.getClassLoader());
        courier = (String) in.readValue(String.class.getClassLoader());
    }

    public Query() {
    }

    /**
     * Fills all three fields directly, in the same order the parcel uses.
     */
    public Query(String host, String waybill, String courier) {
        this.host = host;
        this.waybill = waybill;
        this.courier = courier;
    }

    /**
    * 
    * @return
    * The host
    */
    public String getHost() {
        return host;
    }

    /**
    * 
    * @param host
    * The Host
    */
    public void setHost(String host) {
        this.host = host;
    }

    /**
    * 
    * @return
    * The waybill
    */
    public String getWaybill() {
        return waybill;
    }

    /**
    * 
    * @param waybill
    * The waybill
    */
    public void setWaybill(String waybill) {
        this.waybill = waybill;
    }

    /**
    * 
    * @return
    * The courier
    */
    public String getCourier() {
        return courier;
    }

    /**
    * 
    * @param courier
    * The courier
    */
    public void setCourier(String courier) {
        this.courier = courier;
    }

    /**
     * Each field goes through writeValue, which pairs with the readValue calls in the Parcel
     * constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(host);
        dest.writeValue(waybill);
        dest.writeValue(courier);
    }

    /**
     * Android finds this creator by the name CREATOR when rebuilding a Query from a Parcel.
     */
    @SuppressWarnings("unused")
    public static final Parcelable.Creator<Query> CREATOR = new Parcelable.Creator<Query>() {
        @Override
        public Query createFromParcel(Parcel in) {
            return new Query(in);
        }

        @Override
        public Query[] newArray(int size) {
            return new Query[size];
        }
    };

    /**
     * Zero, because a Query carries only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
