/*
 * Wraps a profile JSON reply for Gson: three string fields and a data list of ProfileResult
 * entries. The getters expose the fields unchanged, and a reply lacking a key leaves that field
 * null.
 */
package com.symezo.ftsskey.api.profile;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ProfilePost {

@SerializedName("status")
private String status;

@SerializedName("response")
private String response;

@SerializedName("message")
private String message;

@SerializedName("data")
private ArrayList<ProfileResult> data;

    public String getStatus() {
        return status;
    }

    public String getResponse() {
        return response;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<ProfileResult> getData() {
        return data;
    }
}
