package com.symezo.ftsskey.api;

import com.google.gson.annotations.SerializedName;

/**
 * Gson response wrapper for calls that only report an outcome; fields stay null when the matching
 * JSON key is absent.
 */
public class CommonPost {

    @SerializedName("status")
    private String status;

    @SerializedName("response")
    private String response;

    @SerializedName("message")
    private String message;

    public String getStatus() {
        return status;
    }

    public String getResponse() {
        return response;
    }

    public String getMessage() {
        return message;
    }
}
