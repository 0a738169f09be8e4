/*
 * One data entry of the financer-list reply; financer_name stays null when the JSON lacks that
 * key.
 */
package com.symezo.ftsskey.api.financerlist;

import com.google.gson.annotations.SerializedName;

public class FinancerResult  {

    @SerializedName("financer_name")
    private String financer_name;




    public String getFinancer_name() {
        return financer_name;
    }

}
