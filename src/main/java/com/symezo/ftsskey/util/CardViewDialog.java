/*
 * Dialog without a title bar that loads one image from the given URL with Glide into the zoom
 * layout's image view.
 */
package com.symezo.ftsskey.util;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;

import com.bumptech.glide.Glide;
import com.symezo.ftsskey.databinding.CardImageZoomBinding;

/**
 * Shows one slider image full size in a zoomable view.
 */
public class CardViewDialog extends Dialog {

    private final Activity activity;
    private final String imageUrl;

    public CardViewDialog(Activity activity, String imageUrl) {
        super(activity);
        this.activity = activity;
        this.imageUrl = imageUrl;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to come before setContentView, since the window refuses feature requests after its
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        CardImageZoomBinding binding = CardImageZoomBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Glide.with(activity) ties the load to that activity's lifecycle.
        Glide.with(activity).load(imageUrl).into(binding.image);
    }
}
