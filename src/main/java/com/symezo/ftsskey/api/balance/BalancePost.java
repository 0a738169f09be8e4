/*
 * Gson-mapped envelope for a balance reply: three status strings plus a data list of BalanceResult
 * entries. Gson fills it through the empty constructor and field reflection, and callers only read
 * it back through the getters.
 */
package com.symezo.ftsskey.api.balance;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BalancePost {
    @SerializedName("status")
    private String status;
    @SerializedName("response")
    private String response;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private ArrayList<BalanceResult> data;

    public BalancePost() {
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
     * Returns the field itself, so changes made to the list are seen by every holder of this
     * object; it is null when the JSON had no data key.
     */
    public ArrayList<BalanceResult> getData() {
        return this.data;
    }
}
