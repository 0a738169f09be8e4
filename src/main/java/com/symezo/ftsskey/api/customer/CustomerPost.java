/*
 * Gson-mapped envelope for one page of customers: status strings, the page number and a data list
 * of CustomerResult records. Gson fills it through the empty constructor, and it exposes only
 * getters.
 */
package com.symezo.ftsskey.api.customer;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CustomerPost {
    @SerializedName("status")
    private String status;
    @SerializedName("response")
    private String response;
    @SerializedName("message")
    private String message;
    /**
     * The page number arrives and stays as a string, so moving to the next page means parsing it
     * first.
     */
    @SerializedName("page_no")
    private String page_no;
    @SerializedName("data")
    private ArrayList<CustomerResult> data;

    public CustomerPost() {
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

    public String getPage_no() {
        return this.page_no;
    }

    /**
     * Returns the live list, or null if the reply had no data key.
     */
    public ArrayList<CustomerResult> getData() {
        return this.data;
    }
}
