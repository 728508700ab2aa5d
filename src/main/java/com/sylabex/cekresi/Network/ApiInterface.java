/*
 * Declares the Retrofit calls for shipment tracking, domestic shipping cost, the international
 * country list and international cost. Each path comes from an ApiConfig constant, and the
 * converter maps each response into a model Data type.
 */
package com.sylabex.cekresi.Network;

import com.sylabex.cekresi.Model.Basev2;
import com.sylabex.cekresi.Model.ongkir.domestics.Data;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiInterface {

    // cekresi
    @FormUrlEncoded
    @POST(ApiConfig.TRACK_SHIPMENT)
    Call<Basev2<com.sylabex.cekresi.Model.cekresi.Data>> shipment(@Field("Host")String host, @Field("waybill")String waybill,@Field("courier") String courier);

    // Domestics
    @GET(ApiConfig.COST_DOMESTICS)
    Call<Data> costDomestics(@Query("origin") String origin, @Query("origintype") String origintype,
                                                                                      @Query("destination") String destination, @Query("destinationtype") String destinationtype,
                                                                                      @Query("weight") String weight,@Query("couriers") String couriers);

    // International
    @GET(ApiConfig.COUNTRY)
    Call<com.sylabex.cekresi.Model.ongkir.international.country.Data> country();

    /**
     * Like the domestic call, but without origin or destination types.
     */
    @GET(ApiConfig.COST_INTERNATIONAL)
    Call<com.sylabex.cekresi.Model.ongkir.international.checkcost.Data> costInternational(@Query("origin") String origin, @Query("destination") String destination,
                                                                                         @Query("weight") String weight,@Query("couriers") String couriers);
}
