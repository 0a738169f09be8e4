/*
 * Gson-mapped envelope for an mpin reply: status, response and message strings and a data list of
 * MpinResult entries. The getters return the fields as stored, with no checks or defaults.
 */
package com.symezo.ftsskey.api.mpin;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MpinPost {


@SerializedName("status")
private String status;

@SerializedName("response")
private String response;

@SerializedName("message")
private String message;

@SerializedName("data")
private ArrayList<MpinResult> data;

    public String getStatus() {
        return status;
    }

    public String getResponse() {
        return response;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<MpinResult> getData() {
        return data;
    }
}
