/*
 * Gson target for a registration reply: status, response and message as strings, and a data list
 * of RegisterResult entries. Each getter returns its field as Gson left it, which is null for
 * missing keys.
 */
package com.symezo.ftsskey.api.registration;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class RegisterPost {

@SerializedName("status")
private String status;

@SerializedName("response")
private String response;

@SerializedName("message")
private String message;

@SerializedName("data")
private ArrayList<RegisterResult> data;


    public String getStatus() {
        return status;
    }

    public String getResponse() {
        return response;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<RegisterResult> getData() {
        return data;
    }
}
