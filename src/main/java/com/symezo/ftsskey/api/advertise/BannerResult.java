package com.symezo.ftsskey.api.advertise;

import com.google.gson.annotations.SerializedName;

/**
 * One banner entry: the popup image and up to four slider card images, each a file name as sent.
 */
public class BannerResult {

    @SerializedName("banner_image")
    private String banner_image;

    @SerializedName("card_image_0")
    private String card_image_0;

    @SerializedName("card_image_1")
    private String card_image_1;

    @SerializedName("card_image_2")
    private String card_image_2;

    @SerializedName("card_image_3")
    private String card_image_3;

    public String getBanner_image() {
        return banner_image;
    }

    public String getCard_image_0() {
        return card_image_0;
    }

    public String getCard_image_1() {
        return card_image_1;
    }

    public String getCard_image_2() {
        return card_image_2;
    }

    public String getCard_image_3() {
        return card_image_3;
    }
}
