/*
 * One login data entry: Gson copies the account_id and phone JSON strings into these fields and
 * leaves null for any absent key.
 */
package com.symezo.ftsskey.api.login;

import com.google.gson.annotations.SerializedName;

public class LoginResult {

    @SerializedName("account_id")
    private String account_id;

    @SerializedName("phone")
    private String phone;


    public String getPhone() {
        return phone;
    }

    public String getAccount_id() {
        return account_id;
    }
}
