/*
 * Models one device attached to a customer through CustomerResult's device list. It holds hardware
 * identifiers, SIM details, the last location and a set of status flags, all as raw JSON strings.
 * Gson fills it by reflection. It is Serializable so it can travel inside a serialized
 * CustomerResult.
 */
package com.symezo.ftsskey.api.customer;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DeviceResult implements Serializable {
    @SerializedName("id")
    private String id;
    @SerializedName("brand")
    private String brand;
    @SerializedName("manufacturer")
    private String manufacturer;
    /**
     * The first IMEI uses the key imei_slot1, unlike imei_slot in CustomerResult.
     */
    @SerializedName("imei_slot1")
    private String imei_slot1;
    @SerializedName("imei_slot2")
    private String imei_slot2;
    @SerializedName("serial_number")
    private String serial_number;
    @SerializedName("model")
    private String model;
    @SerializedName("create_datetime")
    private String create_datetime;
    /**
     * Kept as a string, so a value such as "0042" keeps its leading zeros.
     */
    @SerializedName("pin")
    private String pin;
    @SerializedName("app_lock")
    private String app_lock;
    /**
     * Latitude and longitude are strings and must be parsed as doubles before any map or distance
     * use. An empty or null value needs a guard before parsing.
     */
    @SerializedName("location_lat")
    private String location_lat;
    @SerializedName("location_lng")
    private String location_lng;
    @SerializedName("location_date")
    private String location_date;
    @SerializedName("sim_number1")
    private String sim_number1;
    @SerializedName("sim_provider1")
    private String sim_provider1;
    @SerializedName("sim_number2")
    private String sim_number2;
    @SerializedName("sim_provider2")
    private String sim_provider2;
    @SerializedName("os")
    private String os;
    /**
     * Each status flag is stored exactly as the server sent it. Any check on it is a string
     * comparison, so the case and exact spelling must match.
     */
    @SerializedName("debug_status")
    private String debug_status;
    @SerializedName("wallpaper_status")
    private String wallpaper_status;
    @SerializedName("camera_status")
    private String camera_status;
    @SerializedName("lock_status")
    private String lock_status;
    @SerializedName("install_type")
    private String install_type;
    @SerializedName("track")
    private String track;
    @SerializedName("lost_mode")
    private String lost_mode;
    @SerializedName("sim_date")
    private String sim_date;
    /**
     * This field is the only one here named in camelCase. The JSON key is still sim_track, and the
     * getter is getSimTrack.
     */
    @SerializedName("sim_track")
    private String simTrack;
    @SerializedName("sim_track_offline")
    private String sim_track_offline;

    public DeviceResult() {
    }

    public String getId() {
        return this.id;
    }

    public String getBrand() {
        return this.brand;
    }

    public String getManufacturer() {
        return this.manufacturer;
    }

    public String getImei_slot1() {
        return this.imei_slot1;
    }

    public String getImei_slot2() {
        return this.imei_slot2;
    }

    public String getSerial_number() {
        return this.serial_number;
    }

    public String getModel() {
        return this.model;
    }

    public String getCreate_datetime() {
        return this.create_datetime;
    }

    public String getPin() {
        return this.pin;
    }

    public String getApp_lock() {
        return this.app_lock;
    }

    public String getLocation_lat() {
        return this.location_lat;
    }

    public String getLocation_lng() {
        return this.location_lng;
    }

    public String getLocation_date() {
        return this.location_date;
    }

    public String getSim_provider1() {
        return this.sim_provider1;
    }

    public String getSim_number1() {
        return this.sim_number1;
    }

    public String getSim_provider2() {
        return this.sim_provider2;
    }

    public String getSim_number2() {
        return this.sim_number2;
    }

    public String getOs() {
        return this.os;
    }

    public String getDebug_status() {
        return this.debug_status;
    }

    public String getWallpaper_status() {
        return this.wallpaper_status;
    }

    public String getCamera_status() {
        return this.camera_status;
    }

    public String getLock_status() {
        return this.lock_status;
    }

    public String getInstall_type() {
        return this.install_type;
    }

    public String getTrack() {
        return this.track;
    }

    public String getLost_mode() {
        return this.lost_mode;
    }

    public String getSim_date() {
        return this.sim_date;
    }

    public String getSimTrack() {
        return this.simTrack;
    }

    public String getSim_track_offline() {
        return this.sim_track_offline;
    }
}
