package com.sylabex.cekresi.Model.cekresi;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One tracking answer. It is kept as JSON in the history, so its fields must survive Gson.
 */
public class Data {

    @SerializedName("result")
    @Expose
    private Result result;

    public Result getResult() {
        return result;
    }
}
