/*
 * One mpin data entry whose only mapped value is the fullname string.
 */
package com.symezo.ftsskey.api.mpin;

import com.google.gson.annotations.SerializedName;

public class MpinResult {

    @SerializedName("fullname")
    private String fullname;


    public String getFullname() {
        return fullname;
    }

}
