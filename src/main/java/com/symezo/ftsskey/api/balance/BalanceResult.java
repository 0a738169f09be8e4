/*
 * Holds one balance entry from BalancePost's data list, with counters, product names, points and
 * update details. Every value except the latest version stays the raw JSON string, so callers must
 * parse any numbers themselves. Gson sets the fields by reflection.
 */
package com.symezo.ftsskey.api.balance;

import com.google.gson.annotations.SerializedName;

public class BalanceResult {
    @SerializedName("inactive")
    private String inactive;
    @SerializedName("install")
    private String install;
    @SerializedName("deactive")
    private String deactive;
    @SerializedName("uninstall")
    private String uninstall;
    @SerializedName("punonlock")
    private String punonlock;
    @SerializedName("punonregister")
    private String punonregister;
    /**
     * Points are kept as strings, so comparing them as text gives wrong orders such as "9" after
     * "10"; parse them before doing arithmetic.
     */
    @SerializedName("product1_point")
    private String product1_point;
    @SerializedName("product2_point")
    private String product2_point;
    @SerializedName("product1")
    private String product1;
    @SerializedName("product2")
    private String product2;
    @SerializedName("product3")
    private String product3;
    @SerializedName("removed_apple_profile")
    private String removed_apple_profile;
    /**
     * The JSON key apk_url is mapped onto a field named url, so renaming either side breaks the
     * binding without any compile error.
     */
    @SerializedName("apk_url")
    private String url;
    /**
     * The only numeric field: when the key is absent it keeps the int default of 0, and Gson
     * rejects a value it cannot read as an integer instead of storing it.
     */
    @SerializedName("latest_version")
    private int latestVersion;

    public BalanceResult() {
    }

    public String getInactive() {
        return this.inactive;
    }

    public String getInstall() {
        return this.install;
    }

    public String getDeactive() {
        return this.deactive;
    }

    public String getUninstall() {
        return this.uninstall;
    }

    public String getPunonlock() {
        return this.punonlock;
    }

    public String getPunonregister() {
        return this.punonregister;
    }

    public String getProduct1_point() {
        return this.product1_point;
    }

    public String getProduct2_point() {
        return this.product2_point;
    }

    public String getProduct1() {
        return this.product1;
    }

    public String getProduct2() {
        return this.product2;
    }

    public String getProduct3() {
        return this.product3;
    }

    public String getRemoved_apple_profile() {
        return this.removed_apple_profile;
    }

    public String getUrl() {
        return this.url;
    }

    public int getLatestVersion() {
        return this.latestVersion;
    }
}
