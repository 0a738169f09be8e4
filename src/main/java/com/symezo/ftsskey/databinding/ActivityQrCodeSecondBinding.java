/*
 * Binds the activity_qr_code_second layout to typed fields: a ScrollView root plus an image, two
 * text views and a plain view. Both inflate overloads end in bind, which can also be called on a
 * tree inflated elsewhere. bind finds each child by id in a fixed order and builds the holder only
 * if all four are found, so no instance has a null field.
 */
package com.symezo.ftsskey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symezo.ftsskey.R;

public final class ActivityQrCodeSecondBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView ivQrCodeOthers;

  @NonNull
  public final TextView tvQrCode;

  @NonNull
  public final TextView tvQrCodeDesc;

  @NonNull
  public final View viewOne;

  private ActivityQrCodeSecondBinding(@NonNull ScrollView rootView,
      @NonNull ImageView ivQrCodeOthers, @NonNull TextView tvQrCode,
      @NonNull TextView tvQrCodeDesc, @NonNull View viewOne) {
    this.rootView = rootView;
    this.ivQrCodeOthers = ivQrCodeOthers;
    this.tvQrCode = tvQrCode;
    this.tvQrCodeDesc = tvQrCodeDesc;
    this.viewOne = viewOne;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrCodeSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrCodeSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here, so a non-null parent only lends layout parameters. The attach
    // happens below and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_qr_code_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrCodeSecondBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_QrCode_others;
      ImageView ivQrCodeOthers = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCodeOthers == null) {
        break missingId;
      }

      id = R.id.tv_qrCode;
      TextView tvQrCode = ViewBindings.findChildViewById(rootView, id);
      if (tvQrCode == null) {
        break missingId;
      }

      id = R.id.tv_qrCode_desc;
      TextView tvQrCodeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvQrCodeDesc == null) {
        break missingId;
      }

      id = R.id.view_one;
      View viewOne = ViewBindings.findChildViewById(rootView, id);
      if (viewOne == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ScrollView; any other root type throws
      // ClassCastException here.
      return new ActivityQrCodeSecondBinding((ScrollView) rootView, ivQrCodeOthers, tvQrCode,
          tvQrCodeDesc, viewOne);
    }
    // id still holds the first failed lookup, so the message names that view. If only view_one is
    // absent, the first three lookups succeed and view_one's resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
