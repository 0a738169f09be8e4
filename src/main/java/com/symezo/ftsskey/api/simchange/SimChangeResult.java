/*
 * One sim change record made of fullname, description and created_date strings filled by Gson. It
 * is Serializable, and created_date stays raw text, so sorting or formatting by date needs parsing
 * first.
 */
package com.symezo.ftsskey.api.simchange;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SimChangeResult  implements Serializable {

    @SerializedName("fullname")
    private String fullname;

    @SerializedName("description")
    private String description;

    @SerializedName("created_date")
    private String created_date;


    public String getFullname() {
        return fullname;
    }

    public String getDescription() {
        return description;
    }

    public String getCreated_date() {
        return created_date;
    }
}
