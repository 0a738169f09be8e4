/*
 * Holds one instalment row inside an EMIResult's emidetails list: amount, due date, status and
 * payment details, all as raw strings. It is Serializable so it can travel inside a serialized
 * EMIResult.
 */
package com.symezo.ftsskey.api.emi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EMIDetailsResult implements Serializable {
    @SerializedName("id")
    private String id;
    @SerializedName("emi_amount")
    private String emi_amount;
    @SerializedName("emi_date")
    private String emi_date;
    /**
     * The status is stored exactly as the server sent it, so any paid or unpaid check is a string
     * comparison.
     */
    @SerializedName("status")
    private String status;
    @SerializedName("payment_date")
    private String payment_date;
    @SerializedName("payment_mode")
    private String payment_mode;

    public EMIDetailsResult() {
    }

    public String getId() {
        return this.id;
    }

    public String getEmi_amount() {
        return this.emi_amount;
    }

    public String getEmi_date() {
        return this.emi_date;
    }

    public String getStatus() {
        return this.status;
    }

    public String getPayment_date() {
        return this.payment_date;
    }

    public String getPayment_mode() {
        return this.payment_mode;
    }
}
