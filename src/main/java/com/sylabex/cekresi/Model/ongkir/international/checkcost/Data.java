/*
 * Gson root object of an international cost answer. It holds only the rajaongkir wrapper, whose
 * results list carries the couriers.
 */
package com.sylabex.cekresi.Model.ongkir.international.checkcost;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The API's answer; everything is under "rajaongkir".
 */
public class Data {

    @SerializedName("rajaongkir")
    @Expose
    private Rajaongkir rajaongkir;

    public Rajaongkir getRajaongkir() {
        return rajaongkir;
    }
}
