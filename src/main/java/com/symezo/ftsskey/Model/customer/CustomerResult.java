/*
 * Holds one customer record: contact details, two IMEI slots, registration and image fields,
 * financing terms, and a list of linked device results. Access is through plain getters and
 * setters with no checks or conversion. Every value except the device list and the selection flag
 * is a String, including prices, amounts, rates and dates. Callers that calculate must parse these
 * values and handle null or malformed text themselves. Being Serializable lets an instance be put
 * in Intent extras or a Bundle.
 */
package com.symezo.ftsskey.Model.customer;

import com.symezo.ftsskey.api.customer.DeviceResult;

import java.io.Serializable;
import java.util.ArrayList;

public class CustomerResult implements Serializable {
    /**
     * Devices linked to this customer, null until set. Java serialization writes this list along
     * with the record, so serializing fails with NotSerializableException if any element is not
     * serializable.
     */
    private ArrayList<DeviceResult> data;
    private String id;
    private String fullname;
    private String mobile;
    private String email;
    private String imei_slot;
    private String imei_slot2;
    private String status;
    private String created_date;
    private String registration_no;
    private String customer_profile;
    private String signature_pic;
    private String city;
    /**
     * The money and term fields from here through emi_amount are independent strings. No method
     * here relates them, so balance_amt, for example, is never computed from product_price and
     * down_payment in this class.
     */
    private String product_price;
    private String emi_date;
    private String financer_name;
    private String down_payment;
    private String balance_amt;
    private String month;
    private String interest_rate;
    private String total_emi_amt;
    private String emi_amount;
    /**
     * Selection flag that starts false and is kept apart from the customer data fields. It is not
     * transient, so it is serialized along with the record.
     */
    private boolean isSelected = false;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFullname() {
        return fullname;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getImei_slot() {
        return imei_slot;
    }

    public void setImei_slot(String imei_slot) {
        this.imei_slot = imei_slot;
    }

    public String getImei_slot2() {
        return imei_slot2;
    }

    public void setImei_slot2(String imei_slot2) {
        this.imei_slot2 = imei_slot2;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCreated_date() {
        return created_date;
    }

    public void setCreated_date(String created_date) {
        this.created_date = created_date;
    }

    public String getRegistration_no() {
        return registration_no;
    }

    public void setRegistration_no(String registration_no) {
        this.registration_no = registration_no;
    }

    public String getCustomer_profile() {
        return customer_profile;
    }

    public void setCustomer_profile(String customer_profile) {
        this.customer_profile = customer_profile;
    }

    public String getSignature_pic() {
        return signature_pic;
    }

    public void setSignature_pic(String signature_pic) {
        this.signature_pic = signature_pic;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getProduct_price() {
        return product_price;
    }

    public void setProduct_price(String product_price) {
        this.product_price = product_price;
    }

    public String getEmi_date() {
        return emi_date;
    }

    public void setEmi_date(String emi_date) {
        this.emi_date = emi_date;
    }

    public String getFinancer_name() {
        return financer_name;
    }

    public void setFinancer_name(String financer_name) {
        this.financer_name = financer_name;
    }

    public String getDown_payment() {
        return down_payment;
    }

    public void setDown_payment(String down_payment) {
        this.down_payment = down_payment;
    }

    public String getBalance_amt() {
        return balance_amt;
    }

    public void setBalance_amt(String balance_amt) {
        this.balance_amt = balance_amt;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getInterest_rate() {
        return interest_rate;
    }

    public void setInterest_rate(String interest_rate) {
        this.interest_rate = interest_rate;
    }

    public String getTotal_emi_amt() {
        return total_emi_amt;
    }

    public void setTotal_emi_amt(String total_emi_amt) {
        this.total_emi_amt = total_emi_amt;
    }

    public String getEmi_amount() {
        return emi_amount;
    }

    public void setEmi_amount(String emi_amount) {
        this.emi_amount = emi_amount;
    }

    public ArrayList<DeviceResult> getData() {
        // Returns the stored list itself, so changes a caller makes to it show up in this record.
        return data;
    }

    /**
     * Keeps the caller's list rather than a copy, and accepts null.
     */
    public void setData(ArrayList<DeviceResult> data) {
        this.data = data;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
