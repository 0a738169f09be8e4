/*
 * Binds the activity_set_mpin layout, with a RelativeLayout root, to seven typed fields: a Pinview
 * alongside text, image and linear layout views. Both inflate overloads produce the tree and pass
 * it to bind, which can also take a tree inflated by other means. bind resolves children in the
 * order Message, Title, gadget_power_locker_logo, imageView, ll_retailer_name, pinview,
 * progressLayout and returns a holder only when none is missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symezo.ftsskey.R;
import com.goodiebag.pinview.Pinview;

public final class ActivitySetMpinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView Message;

  @NonNull
  public final TextView Title;

  @NonNull
  public final ImageView gadgetPowerLockerLogo;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout llRetailerName;

  @NonNull
  public final Pinview pinview;

  @NonNull
  public final LinearLayout progressLayout;

  private ActivitySetMpinBinding(@NonNull RelativeLayout rootView, @NonNull TextView Message,
      @NonNull TextView Title, @NonNull ImageView gadgetPowerLockerLogo,
      @NonNull ImageView imageView, @NonNull LinearLayout llRetailerName,
      @NonNull Pinview pinview, @NonNull LinearLayout progressLayout) {
    this.rootView = rootView;
    this.Message = Message;
    this.Title = Title;
    this.gadgetPowerLockerLogo = gadgetPowerLockerLogo;
    this.imageView = imageView;
    this.llRetailerName = llRetailerName;
    this.pinview = pinview;
    this.progressLayout = progressLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetMpinBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, giving a free-standing root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetMpinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the returned view is this layout's
    // root and not the parent. The parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_set_mpin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetMpinBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.Message;
      TextView Message = ViewBindings.findChildViewById(rootView, id);
      if (Message == null) {
        break missingId;
      }

      id = R.id.Title;
      TextView Title = ViewBindings.findChildViewById(rootView, id);
      if (Title == null) {
        break missingId;
      }

      id = R.id.gadget_power_locker_logo;
      ImageView gadgetPowerLockerLogo = ViewBindings.findChildViewById(rootView, id);
      if (gadgetPowerLockerLogo == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ll_retailer_name;
      LinearLayout llRetailerName = ViewBindings.findChildViewById(rootView, id);
      if (llRetailerName == null) {
        break missingId;
      }

      id = R.id.pinview;
      // The result is assigned to a Pinview variable, so a view with this id of another type
      // throws ClassCastException instead of breaking out.
      Pinview pinview = ViewBindings.findChildViewById(rootView, id);
      if (pinview == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all seven lookups succeed.
      return new ActivitySetMpinBinding((RelativeLayout) rootView, Message, Title,
          gadgetPowerLockerLogo, imageView, llRetailerName, pinview, progressLayout);
    }
    // Uses the id of the lookup that failed. For example, a missing pinview after six found views
    // yields pinview's resource name in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
