/*
 * Gson maps a login JSON reply onto these four fields, and the data list holds LoginResult
 * entries. Each getter hands back its field directly, so getData returns the deserialized list
 * itself, or null if the reply had no data key.
 */
package com.symezo.ftsskey.api.login;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class LoginPost {




@SerializedName("status")
private String status;

@SerializedName("response")
private String response;

@SerializedName("message")
private String message;

@SerializedName("data")
private ArrayList<LoginResult> data;

    public String getStatus() {
        return status;
    }

    public String getResponse() {
        return response;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<LoginResult> getData() {
        return data;
    }
}
