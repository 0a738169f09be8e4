/*
 * Gson-mapped envelope for an EMI reply: status strings plus a data list of EMIResult plans,
 * filled by reflection and read only through getters.
 */
package com.symezo.ftsskey.api.emi;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class EMIPost {
    @SerializedName("status")
    private String status;
    @SerializedName("response")
    private String response;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private ArrayList<EMIResult> data;

    public EMIPost() {
    }

    public String getStatus() {
        return this.status;
    }

    public String getResponse() {
        return this.response;
    }

    public String getMessage() {
        return this.message;
    }

    /**
     * Returns the live list, or null when the reply had no data key.
     */
    public ArrayList<EMIResult> getData() {
        return this.data;
    }
}
