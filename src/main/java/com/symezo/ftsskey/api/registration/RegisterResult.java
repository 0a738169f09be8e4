/*
 * Registration data entry holding customer_id; it is Serializable, so it can be written by Java
 * object serialization.
 */
package com.symezo.ftsskey.api.registration;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RegisterResult  implements Serializable {

    @SerializedName("customer_id")
    private String customer_id;

    public String getCustomer_id() {
        return customer_id;
    }
}
