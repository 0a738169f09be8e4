package com.symezo.ftsskey.api.advertise;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Gson response wrapper for the dashboard banner call; data is null when the JSON omits "data".
 */
public class BannerPost {

    @SerializedName("status")
    private String status;

    @SerializedName("response")
    private String response;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private ArrayList<BannerResult> data;

    public String getStatus() {
        return status;
    }

    public String getResponse() {
        return response;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<BannerResult> getData() {
        return data;
    }
}
