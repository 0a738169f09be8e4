/*
 * Envelope Gson builds from a top-up reply, carrying status, response and message strings and a
 * data list of TopUpResult rows; the getters return the stored fields unchanged.
 */
package com.symezo.ftsskey.api.topup;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TopUpPost {


@SerializedName("status")
private String status;

@SerializedName("response")
private String response;

@SerializedName("message")
private String message;

@SerializedName("data")
private ArrayList<TopUpResult> data;

    public String getStatus() {
        return status;
    }

    public String getResponse() {
        return response;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<TopUpResult> getData() {
        return data;
    }
}
