/*
 * Models one customer record from the customer list, covering contact details, financing terms,
 * Apple account fields and a nested device list under the JSON key device. Gson fills every
 * annotated field by reflection. It implements Serializable so a whole record, including its
 * DeviceResult elements, can be written with Java serialization. isSelected is the one field the
 * code itself can change.
 */
package com.symezo.ftsskey.api.customer;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class CustomerResult implements Serializable {
    @SerializedName("id")
    private String id;
    @SerializedName("fullname")
    private String fullname;
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("email")
    private String email;
    @SerializedName("customer_profile")
    private String customer_profile;
    /**
     * The two IMEI keys here are imei_slot and imei_slot2, while DeviceResult names its first one
     * imei_slot1. Code that matches a customer to a device must use the matching getter on each
     * side.
     */
    @SerializedName("imei_slot")
    private String imei_slot;
    @SerializedName("imei_slot2")
    private String imei_slot2;
    @SerializedName("status")
    private String status;
    @SerializedName("city")
    private String city;
    @SerializedName("created_date")
    private String created_date;
    /**
     * Price, payments, balance, rate and month count are raw strings. For example, adding "1000"
     * and "500" as strings gives "1000500" rather than 1500.
     */
    @SerializedName("product_price")
    private String product_price;
    @SerializedName("registration_no")
    private String registration_no;
    @SerializedName("emi_date")
    private String emi_date;
    @SerializedName("emi_amount")
    private String emi_amount;
    @SerializedName("financer_name")
    private String financer_name;
    @SerializedName("down_payment")
    private String down_payment;
    @SerializedName("balance_amt")
    private String balance_amt;
    @SerializedName("month")
    private String month;
    @SerializedName("signature_pic")
    private String signature_pic;
    @SerializedName("interest_rate")
    private String interest_rate;
    @SerializedName("total_emi_amt")
    private String total_emi_amt;
    /**
     * The JSON key device is bound to the field data. The element type DeviceResult must stay
     * Serializable, or serializing this record fails.
     */
    @SerializedName("device")
    private ArrayList<DeviceResult> data;
    @SerializedName("app_type")
    private String app_type;
    @SerializedName("serial_number")
    private String serial_number;
    @SerializedName("apple_email")
    private String apple_email;
    @SerializedName("apple_password")
    private String apple_password;
    @SerializedName("apple_mobile")
    private String apple_mobile;
    @SerializedName("deleted_date")
    private String deleted_date;
    @SerializedName("emi_type")
    private String emi_type;
    @SerializedName("schedule_lock_status")
    private String schedule_lock_status;
    /**
     * This field has no SerializedName, but Gson still reads and writes it under its own name. It
     * starts false because Gson builds the object through the empty constructor.
     */
    private boolean isSelected = false;

    public CustomerResult() {
    }

    public String getId() {
        return this.id;
    }

    public String getFullname() {
        return this.fullname;
    }

    public String getMobile() {
        return this.mobile;
    }

    public String getEmail() {
        return this.email;
    }

    public String getImei_slot() {
        return this.imei_slot;
    }

    public String getStatus() {
        return this.status;
    }

    public String getCreated_date() {
        return this.created_date;
    }

    public ArrayList<DeviceResult> getData() {
        return this.data;
    }

    public String getCustomer_profile() {
        return this.customer_profile;
    }

    public String getSignature_pic() {
        return this.signature_pic;
    }

    public String getCity() {
        return this.city;
    }

    public String getProduct_price() {
        return this.product_price;
    }

    public String getRegistration_no() {
        return this.registration_no;
    }

    public String getImei_slot2() {
        return this.imei_slot2;
    }

    public String getEmi_date() {
        return this.emi_date;
    }

    public String getFinancer_name() {
        return this.financer_name;
    }

    public String getDown_payment() {
        return this.down_payment;
    }

    public String getBalance_amt() {
        return this.balance_amt;
    }

    public String getMonth() {
        return this.month;
    }

    public String getInterest_rate() {
        return this.interest_rate;
    }

    public String getTotal_emi_amt() {
        return this.total_emi_amt;
    }

    public String getEmi_amount() {
        return this.emi_amount;
    }

    public String getApp_type() {
        return this.app_type;
    }

    public String getSerial_number() {
        return this.serial_number;
    }

    /**
     * Reports the selection flag that setSelected last stored, or false if it was never set.
     */
    public boolean isSelected() {
        return this.isSelected;
    }

    /**
     * The only mutator. It changes this instance alone, so a record copied by serialization keeps
     * its own flag.
     */
    public void setSelected(boolean selected) {
        this.isSelected = selected;
    }

    public String getApple_email() {
        return this.apple_email;
    }

    public String getApple_mobile() {
        return this.apple_mobile;
    }

    public String getApple_password() {
        return this.apple_password;
    }

    public String getDeleted_date() {
        return this.deleted_date;
    }

    public String getEmi_type() {
        return this.emi_type;
    }

    public String getSchedule_lock_status() {
        return this.schedule_lock_status;
    }
}
