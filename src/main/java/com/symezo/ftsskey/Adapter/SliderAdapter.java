/*
 * Supplies banner images to an image slider from the autoimageslider library, loading each with
 * Glide and opening it in a CardViewDialog when tapped. The flag chosen at construction decides
 * whether each SliderData image value is a file name joined to a fixed banner path or already a
 * full image address. The same resulting string is used for loading and for the dialog.
 */
package com.symezo.ftsskey.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.symezo.ftsskey.Model.SliderData;
import com.symezo.ftsskey.R;
import com.symezo.ftsskey.util.CardViewDialog;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class SliderAdapter extends SliderViewAdapter<SliderAdapter.SliderAdapterViewHolder> {

    private final List<SliderData> mSliderItems;
    private CardViewDialog cardViewDialog;
    private boolean flag;
    private Activity activity;

    public SliderAdapter(Activity activity, ArrayList<SliderData> sliderDataArrayList, boolean flag) {
        this.activity = activity;
        this.mSliderItems = sliderDataArrayList;
        this.flag = flag;
    }

    @Override
    public SliderAdapterViewHolder onCreateViewHolder(ViewGroup parent) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.sliderview, null);
        return new SliderAdapterViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(final SliderAdapterViewHolder viewHolder, final int position) {
        SliderData sliderItem = mSliderItems.get(position);
        final String img;
        // With flag true the stored value is appended to the fixed banner path; otherwise it is
        // loaded as given.
        if (flag){
            img = "https://backend.example/images/14/banners/" + sliderItem.getImgUrl();
        }else {
            img = sliderItem.getImgUrl();
        }
        // Disk and memory caches are both skipped, so each bind fetches the image again; fitCenter
        // scales it to fit inside the view without cropping.
        Glide.with(viewHolder.itemView)
                .load(img)
                .fitCenter()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(viewHolder.imageViewBackground);

        // A new dialog is built on each tap with the same image string; its window background is
        // made transparent, and because it is cancellable, back or an outside tap closes it.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cardViewDialog = new CardViewDialog(activity, img);
                cardViewDialog.setCancelable(true);
                cardViewDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                cardViewDialog.show();
            }
        });
    }

    @Override
    public int getCount() {
        return mSliderItems.size();
    }

    /**
     * Keeps its own itemView reference so the adapter can load images into the row and set click
     * handlers on it.
     */
    public static class SliderAdapterViewHolder extends SliderViewAdapter.ViewHolder {

        View itemView;
        ImageView imageViewBackground;

        public SliderAdapterViewHolder(View itemView) {
            super(itemView);
            imageViewBackground = itemView.findViewById(R.id.myimage);
            this.itemView = itemView;
        }
    }
}
