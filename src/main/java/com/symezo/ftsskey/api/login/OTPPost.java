/*
 * Envelope for an OTP JSON reply, filled by Gson through the @SerializedName keys. Status,
 * response and message strings sit beside a data list of OTPResult entries, and a missing key
 * leaves its field null.
 */
package com.symezo.ftsskey.api.login;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class OTPPost {

@SerializedName("status")
private String status;

@SerializedName("response")
private String response;

@SerializedName("message")
private String message;

@SerializedName("data")
private ArrayList<OTPResult> data;

    public String getStatus() {
        return status;
    }

    public String getResponse() {
        return response;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<OTPResult> getData() {
        return data;
    }
}
