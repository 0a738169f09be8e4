package com.symezo.ftsskey.Model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * JSON body of the "send EMI alert to all" call: the retailer's credentials and the ids of the
 * devices to alert. Gson writes the fields by name, so no getters are needed.
 */
public class EmiAlertModel {

    @SerializedName("honeypot")
    private String honeypot;

    @SerializedName("AccountID")
    private String accountId;

    @SerializedName("MPIN")
    private String mpin;

    @SerializedName("device_id")
    private ArrayList<String> deviceId;

    @SerializedName("AuthToken")
    private String authorization;

    public void setHoneypot(String honeypot) {
        this.honeypot = honeypot;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setMpin(String mpin) {
        this.mpin = mpin;
    }

    public void setDeviceId(ArrayList<String> deviceId) {
        this.deviceId = deviceId;
    }

    public void setAuthorization(String authorization) {
        this.authorization = authorization;
    }
}
