/*
 * Gson maps a financer-list JSON reply onto this envelope: status, response and message strings,
 * plus a data list of FinancerResult items, each read through a getter.
 */
package com.symezo.ftsskey.api.financerlist;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class FinancerPost {

@SerializedName("status")
private String status;

@SerializedName("response")
private String response;

@SerializedName("message")
private String message;

@SerializedName("data")
private ArrayList<FinancerResult> data;

public String getStatus(){
return status;
}
public String getResponse() {
return response;
}
public String getMessage() {
return message;
}
public ArrayList<FinancerResult> getData() {
return data;
}

}
