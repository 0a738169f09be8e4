/*
 * Binds the activity_login layout, rooted at a RelativeLayout, to nine child views: message text,
 * the two EditText inputs, three images, the retailer-name row, the login button and the progress
 * row. inflate builds the tree and bind resolves each child by id in the order the fields are
 * declared. Every field is final and non-null once constructed, because bind returns an instance
 * only after all nine lookups succeed. A missing view ends the lookups and surfaces as a
 * NullPointerException carrying that view's resource name.
 */
package com.symezo.ftsskey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Private, and returned through getRoot with the narrower RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView Message;

  @NonNull
  public final EditText Password;

  @NonNull
  public final EditText UserName;

  @NonNull
  public final ImageView gadgetPowerLockerLogo;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout llRetailerName;

  @NonNull
  public final AppCompatButton login;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final ImageView showPassBtn;

  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull TextView Message,
      @NonNull EditText Password, @NonNull EditText UserName,
      @NonNull ImageView gadgetPowerLockerLogo, @NonNull ImageView imageView,
      @NonNull LinearLayout llRetailerName, @NonNull AppCompatButton login,
      @NonNull LinearLayout progressLayout, @NonNull ImageView showPassBtn) {
    this.rootView = rootView;
    this.Message = Message;
    this.Password = Password;
    this.UserName = UserName;
    this.gadgetPowerLockerLogo = gadgetPowerLockerLogo;
    this.imageView = imageView;
    this.llRetailerName = llRetailerName;
    this.login = login;
    this.progressLayout = progressLayout;
    this.showPassBtn = showPassBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is an unattached tree whose root has no
    // container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately ignored at inflation so that bind receives the layout root
    // rather than the parent group.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // Attaching is done by hand here, so a null parent with attachToParent true fails on this
    // call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id is reassigned before every lookup so that breaking out leaves it pointing at the view
    // that was not found.
    missingId: {
      id = R.id.Message;
      TextView Message = ViewBindings.findChildViewById(rootView, id);
      if (Message == null) {
        break missingId;
      }

      id = R.id.Password;
      EditText Password = ViewBindings.findChildViewById(rootView, id);
      if (Password == null) {
        break missingId;
      }

      id = R.id.UserName;
      EditText UserName = ViewBindings.findChildViewById(rootView, id);
      if (UserName == null) {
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

      id = R.id.login;
      AppCompatButton login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.show_pass_btn;
      ImageView showPassBtn = ViewBindings.findChildViewById(rootView, id);
      if (showPassBtn == null) {
        break missingId;
      }

      // At this point all nine locals are non-null. The cast requires a RelativeLayout root and
      // otherwise throws ClassCastException.
      return new ActivityLoginBinding((RelativeLayout) rootView, Message, Password, UserName,
          gadgetPowerLockerLogo, imageView, llRetailerName, login, progressLayout, showPassBtn);
    }
    // For example, if Message, Password and UserName resolve but gadget_power_locker_logo does
    // not, this names gadget_power_locker_logo. The remaining five views are not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
