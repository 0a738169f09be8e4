package com.symezo.ftsskey.api.login;

import com.google.gson.annotations.SerializedName;

/**
 * Holds the otp string of one OTP data entry; it is null when the key is absent.
 */
public class OTPResult {

    @SerializedName("otp")
    private String otp;

    public String getOtp() {
        return otp;
    }
}
