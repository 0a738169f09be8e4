/*
 * One top-up transaction row mapped by Gson: transaction number and date, transfer_from and
 * transfer_to, two point values and a product type, all as strings. It is Serializable, so a row
 * can be passed on through Java serialization.
 */
package com.symezo.ftsskey.api.topup;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TopUpResult implements Serializable {

    @SerializedName("transaction_number")
    private String transaction_number;

    @SerializedName("transaction_date")
    private String transaction_date;

    @SerializedName("transfer_from")
    private String transfer_from;

    @SerializedName("transfer_to")
    private String transfer_to;

    /**
     * Both point values are kept as String, so any sum or comparison must parse them first.
     */
    @SerializedName("transfer_pointsDr")
    private String transfer_pointsDr;

    @SerializedName("transfer_pointsCr")
    private String transfer_pointsCr;

    /**
     * This getter is declared above its field; Java allows the forward reference inside a method
     * body.
     */
    public String getProduct_type() {
        return product_type;
    }

    @SerializedName("product_type")
    private String product_type;




    public String getTransaction_number() {
        return transaction_number;
    }

    public String getTransaction_date() {
        return transaction_date;
    }

    public String getTransfer_from() {
        return transfer_from;
    }

    public String getTransfer_to() {
        return transfer_to;
    }

    public String getTransfer_pointsDr() {
        return transfer_pointsDr;
    }

    public String getTransfer_pointsCr() {
        return transfer_pointsCr;
    }
}
