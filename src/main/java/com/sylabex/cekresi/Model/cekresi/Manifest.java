/*
 * Holds one tracking manifest entry, namely code, description, date, time and city, which Gson
 * fills from the JSON keys given by SerializedName. It also implements Parcelable so entries can
 * travel in intents and bundles. writeToParcel and the Parcel constructor handle the five fields
 * in the same order, and any field added must go into both in the same position.
 */
package com.sylabex.cekresi.Model.cekresi;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Manifest implements Parcelable {

    
    /**
     * Expose marks each field for Gson setups that only include exposed fields; SerializedName
     * maps the snake_case JSON keys onto these camelCase fields.
     */
    @SerializedName("manifest_code")
    @Expose
    private String manifestCode;
    @SerializedName("manifest_description")
    @Expose
    private String manifestDescription;
    @SerializedName("manifest_date")
    @Expose
    private String manifestDate;
    @SerializedName("manifest_time")
    @Expose
    private String manifestTime;
    @SerializedName("city_name")
    @Expose
    private String cityName;

    /**
     * Reads the fields in the same order writeToParcel writes them, which is code, description,
     * date, time, city. Because writeValue and readValue carry null, null fields arrive as null.
     */
    protected Manifest(Parcel in) {
        manifestCode = (String) in.readValue(String.class.getClassLoader());
        manifestDescription = (String) in.readValue(String.class.getClassLoader());
        manifestDate = (String) in.readValue(String.class.getClassLoader());
        manifestTime = (String) in.readValue(String.class.getClassLoader());
        cityName = (String) in.readValue(String.class.getClassLoader());
    }

    /**
     * Gson can build instances through a no-argument constructor before setting the fields.
     */
    public Manifest() {
    }

    /**
     * Lets code build a manifest entry directly, with all five fields given in the same order as
     * the parcel.
     */
    public Manifest(String manifestCode, String manifestDescription, String manifestDate, String manifestTime, String cityName) {
        this.manifestCode = manifestCode;
        this.manifestDescription = manifestDescription;
        this.manifestDate = manifestDate;
        this.manifestTime = manifestTime;
        this.cityName = cityName;
    }

    /**
    * 
    * @return
    * The manifestCode
    */
    public String getManifestCode() {
        return manifestCode;
    }

    /**
    * 
    * @param manifestCode
    * The manifest_code
    */
    public void setManifestCode(String manifestCode) {
        this.manifestCode = manifestCode;
    }

    /**
    * 
    * @return
    * The manifestDescription
    */
    public String getManifestDescription() {
        return manifestDescription;
    }

    /**
    * 
    * @param manifestDescription
    * The manifest_description
    */
    public void setManifestDescription(String manifestDescription) {
        this.manifestDescription = manifestDescription;
    }

    /**
    * 
    * @return
    * The manifestDate
    */
    public String getManifestDate() {
        return manifestDate;
    }

    /**
    * 
    * @param manifestDate
    * The manifest_date
    */
    public void setManifestDate(String manifestDate) {
        this.manifestDate = manifestDate;
    }

    /**
    * 
    * @return
    * The manifestTime
    */
    public String getManifestTime() {
        return manifestTime;
    }

    /**
    * 
    * @param manifestTime
    * The manifest_time
    */
    public void setManifestTime(String manifestTime) {
        this.manifestTime = manifestTime;
    }

    /**
    * 
    * @return
    * The cityName
    */
    public String getCityName() {
        return cityName;
    }

    /**
    * 
    * @param cityName
    * The city_name
    */
    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    /**
     * Writes with writeValue rather than writeString, which pairs with the readValue calls in the
     * Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(manifestCode);
        dest.writeValue(manifestDescription);
        dest.writeValue(manifestDate);
        dest.writeValue(manifestTime);
        dest.writeValue(cityName);
    }

    /**
     * Android looks up this field by the name CREATOR to rebuild Manifest objects from a Parcel.
     */
    @SuppressWarnings("unused")
    public static final Parcelable.Creator<Manifest> CREATOR = new Parcelable.Creator<Manifest>() {
        @Override
        public Manifest createFromParcel(Parcel in) {
            return new Manifest(in);
        }

        @Override
        public Manifest[] newArray(int size) {
            // Returns an array of the requested size with every slot null, for Android to fill.
            return new Manifest[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }
}
