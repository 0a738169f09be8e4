/*
 * Popup that loads the banner's image with Glide from BuildConfig.BANNER plus the entry's file
 * name, and hands close taps back to the activity that opened it.
 */
package com.symezo.ftsskey.util;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;

import com.bumptech.glide.Glide;
import com.symezo.ftsskey.BuildConfig;
import com.symezo.ftsskey.api.advertise.BannerResult;
import com.symezo.ftsskey.databinding.CustomDialogBinding;

/**
 * Popup with the banner's image. Its close button asks the hosting activity, through
 * AdvertiseCallback, to dismiss it.
 */
public class AdvertiseDialog extends Dialog {

    public interface AdvertiseCallback {
        void onAdvertiseCallback();
    }

    private final Activity activity;
    private final BannerResult banner;

    public AdvertiseDialog(Activity activity, BannerResult banner) {
        super(activity);
        this.activity = activity;
        this.banner = banner;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because the window rejects feature requests once content
        // has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        CustomDialogBinding binding = CustomDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Glide.with(activity).load(BuildConfig.BANNER + banner.getBanner_image()).into(binding.AdvImg);
        // The cast runs at tap time, so the hosting activity must implement AdvertiseCallback or
        // the tap throws ClassCastException; dismissing the dialog is left to that callback.
        binding.AdvClose.setOnClickListener(v -> ((AdvertiseCallback) activity).onAdvertiseCallback());
    }
}
