/*
 * Gson-mapped reply for sim change records, shaped like the other reply envelopes but with an
 * extra page_no field. The data list holds SimChangeResult entries.
 */
package com.symezo.ftsskey.api.simchange;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SimChangePost {


@SerializedName("status")
private String status;

@SerializedName("response")
private String response;

@SerializedName("message")
private String message;

/**
 * page_no is kept as a String, so paging code must parse it before doing arithmetic.
 */
@SerializedName("page_no")
private String page_no;

@SerializedName("data")
private ArrayList<SimChangeResult> data;

    public String getStatus() {
        return status;
    }

    public String getResponse() {
        return response;
    }

    public String getMessage() {
        return message;
    }

    public String getPage_no() {
        return page_no;
    }

    public ArrayList<SimChangeResult> getData() {
        return data;
    }
}
