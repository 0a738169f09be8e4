package com.symezo.ftsskey.Model;

/**
 * One slide of the dashboard's image slider: a full image address or a banner file name.
 */
public class SliderData {

    private String imgUrl;

    public SliderData(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
