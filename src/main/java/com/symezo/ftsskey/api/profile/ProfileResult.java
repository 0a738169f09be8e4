/*
 * One user profile entry from a profile reply, deserialized by Gson: twelve string fields, each
 * bound to the JSON key in its annotation and read through a matching getter. No field is
 * validated or converted, and any key absent from the reply leaves its field null.
 */
package com.symezo.ftsskey.api.profile;

import com.google.gson.annotations.SerializedName;

public class ProfileResult {

    /**
     * The id is typed String, so callers must parse it before any numeric use.
     */
    @SerializedName("id")
    private String id;

    @SerializedName("fullname")
    private String fullname;

    @SerializedName("company_name")
    private String company_name;

    @SerializedName("email")
    private String email;

    @SerializedName("phone")
    private String phone;

    @SerializedName("address")
    private String address;

    /**
     * Country, state and city come as three independent name strings, each mapped on its own.
     */
    @SerializedName("country_name")
    private String country_name;

    @SerializedName("state_name")
    private String state_name;

    @SerializedName("city_name")
    private String city_name;

    @SerializedName("parent_name")
    private String parent_name;

    @SerializedName("retailer_qr")
    private String retailer_qr;

    @SerializedName("signature_pic")
    private String signature_pic;


    public String getId() {
        return id;
    }

    public String getFullname() {
        return fullname;
    }

    public String getCompany_name() {
        return company_name;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddress() {
        return address;
    }

    public String getCountry_name() {
        return country_name;
    }

    public String getState_name() {
        return state_name;
    }

    public String getCity_name() {
        return city_name;
    }

    public String getParent_name() {
        return parent_name;
    }

    public String getRetailer_qr() {
        return retailer_qr;
    }

    public String getSignature_pic() {
        return signature_pic;
    }
}
