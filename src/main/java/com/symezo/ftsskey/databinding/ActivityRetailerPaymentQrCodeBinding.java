/*
 * Binds the activity_retailer_payment_qr_code layout, whose root is a RelativeLayout, to nine
 * typed fields: three image views, two text views, a button, two linear layouts and a plain view.
 * inflate reads the layout, attaches it to a parent if asked, then hands the tree to bind. bind
 * looks up each child by id in the order Edit, Message, QR, Submit, Title, back_image,
 * progressLayout, rl_toolbar, view_one and stops at the first one absent, so only a complete
 * holder is ever returned.
 */
package com.symezo.ftsskey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symezo.ftsskey.R;

public final class ActivityRetailerPaymentQrCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView Edit;

  @NonNull
  public final TextView Message;

  @NonNull
  public final ImageView QR;

  @NonNull
  public final AppCompatButton Submit;

  @NonNull
  public final TextView Title;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final LinearLayout rlToolbar;

  @NonNull
  public final View viewOne;

  private ActivityRetailerPaymentQrCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView Edit, @NonNull TextView Message, @NonNull ImageView QR,
      @NonNull AppCompatButton Submit, @NonNull TextView Title, @NonNull ImageView backImage,
      @NonNull LinearLayout progressLayout, @NonNull LinearLayout rlToolbar,
      @NonNull View viewOne) {
    this.rootView = rootView;
    this.Edit = Edit;
    this.Message = Message;
    this.QR = QR;
    this.Submit = Submit;
    this.Title = Title;
    this.backImage = backImage;
    this.progressLayout = progressLayout;
    this.rlToolbar = rlToolbar;
    this.viewOne = viewOne;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRetailerPaymentQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root is returned detached and has no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRetailerPaymentQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that bind always receives the layout's own root rather
    // than the parent. attachToParent then decides whether to add it, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_retailer_payment_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRetailerPaymentQrCodeBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.Edit;
      ImageView Edit = ViewBindings.findChildViewById(rootView, id);
      if (Edit == null) {
        break missingId;
      }

      id = R.id.Message;
      TextView Message = ViewBindings.findChildViewById(rootView, id);
      if (Message == null) {
        break missingId;
      }

      id = R.id.QR;
      ImageView QR = ViewBindings.findChildViewById(rootView, id);
      if (QR == null) {
        break missingId;
      }

      id = R.id.Submit;
      // The lookup is typed to AppCompatButton, so a Submit view of another class would fail with
      // ClassCastException on assignment instead of breaking out.
      AppCompatButton Submit = ViewBindings.findChildViewById(rootView, id);
      if (Submit == null) {
        break missingId;
      }

      id = R.id.Title;
      TextView Title = ViewBindings.findChildViewById(rootView, id);
      if (Title == null) {
        break missingId;
      }

      id = R.id.back_image;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      LinearLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.view_one;
      View viewOne = ViewBindings.findChildViewById(rootView, id);
      if (viewOne == null) {
        break missingId;
      }

      // Reached only after all nine lookups return non-null; the cast needs the root to be a
      // RelativeLayout.
      return new ActivityRetailerPaymentQrCodeBinding((RelativeLayout) rootView, Edit, Message, QR,
          Submit, Title, backImage, progressLayout, rlToolbar, viewOne);
    }
    // id is the last value assigned before the break, e.g. R.id.Title when Edit through Submit
    // were found. getResourceName turns it into readable text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
