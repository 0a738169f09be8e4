/*
 * Holds one financing plan: lender, price, down payment, balance, term, rate and totals as raw
 * strings, plus its list of instalment rows. Gson fills it by reflection, and Serializable lets it
 * and its EMIDetailsResult rows be written together.
 */
package com.symezo.ftsskey.api.emi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class EMIResult implements Serializable {
    @SerializedName("financer_name")
    private String financer_name;
    @SerializedName("product_price")
    private String product_price;
    @SerializedName("down_payment")
    private String down_payment;
    @SerializedName("balance_amt")
    private String balance_amt;
    @SerializedName("month")
    private String month;
    @SerializedName("interest_rate")
    private String interest_rate;
    /**
     * The total is taken from the JSON as sent, not computed from the other fields. It can differ
     * from emi_amount times month if the server rounds.
     */
    @SerializedName("total_emi_amt")
    private String total_emi_amt;
    @SerializedName("emi_amount")
    private String emi_amount;
    /**
     * The JSON key emidetails is bound to a field named data. The list is null when the key is
     * missing, so check it before iterating.
     */
    @SerializedName("emidetails")
    private ArrayList<EMIDetailsResult> data;

    public EMIResult() {
    }

    public String getFinancer_name() {
        return this.financer_name;
    }

    public String getProduct_price() {
        return this.product_price;
    }

    public String getDown_payment() {
        return this.down_payment;
    }

    public String getBalance_amt() {
        return this.balance_amt;
    }

    public String getMonth() {
        return this.month;
    }

    public String getInterest_rate() {
        return this.interest_rate;
    }

    public String getTotal_emi_amt() {
        return this.total_emi_amt;
    }

    public String getEmi_amount() {
        return this.emi_amount;
    }

    public ArrayList<EMIDetailsResult> getData() {
        return this.data;
    }
}
