/*
 * Binds the views of the activity_add_apple_id layout to typed final fields, so callers reach
 * views through fields instead of lookups. inflate builds the view tree and hands it to bind,
 * which resolves each required child by ID, casts the root to RelativeLayout and passes everything
 * to the private constructor. If the layout lacks any of those IDs, bind throws a
 * NullPointerException naming the first missing one, so it never returns a partly bound object.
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
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityAddAppleIdBinding implements ViewBinding {
  /**
   * Root of the inflated tree; getRoot returns it, and backgroundBg02 refers to the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView Message;

  @NonNull
  public final AppCompatButton Scan3;

  @NonNull
  public final TextInputEditText SerialNumber;

  @NonNull
  public final LinearLayout SerialNumberLayout;

  @NonNull
  public final AppCompatButton Submit;

  @NonNull
  public final TextView Title;

  @NonNull
  public final RelativeLayout appbar;

  @NonNull
  public final ImageView backImageapple;

  @NonNull
  public final RelativeLayout backgroundBg02;

  @NonNull
  public final TextInputEditText etAppleId;

  @NonNull
  public final TextInputEditText etMobile;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final LinearLayout progressLayout;

  /**
   * Private, so instances come only from bind; each view reference is stored once and never
   * reassigned.
   */
  private ActivityAddAppleIdBinding(@NonNull RelativeLayout rootView, @NonNull TextView Message,
      @NonNull AppCompatButton Scan3, @NonNull TextInputEditText SerialNumber,
      @NonNull LinearLayout SerialNumberLayout, @NonNull AppCompatButton Submit,
      @NonNull TextView Title, @NonNull RelativeLayout appbar,
      @NonNull ImageView backImageapple, @NonNull RelativeLayout backgroundBg02,
      @NonNull TextInputEditText etAppleId, @NonNull TextInputEditText etMobile,
      @NonNull TextInputEditText etPassword, @NonNull LinearLayout progressLayout) {
    this.rootView = rootView;
    this.Message = Message;
    this.Scan3 = Scan3;
    this.SerialNumber = SerialNumber;
    this.SerialNumberLayout = SerialNumberLayout;
    this.Submit = Submit;
    this.Title = Title;
    this.appbar = appbar;
    this.backImageapple = backImageapple;
    this.backgroundBg02 = backgroundBg02;
    this.etAppleId = etAppleId;
    this.etMobile = etMobile;
    this.etPassword = etPassword;
    this.progressLayout = progressLayout;
  }

  /**
   * Satisfies ViewBinding by returning the RelativeLayout stored at construction.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the caller must place getRoot() into a hierarchy
   * itself.
   */
  @NonNull
  public static ActivityAddAppleIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAppleIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, even when a parent is given, so the parent only supplies layout
    // parameters and the returned View stays the inflated root that bind casts; attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.activity_add_apple_id, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAppleIdBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID, which is then reported.
    int id;
    // Before each lookup, id is overwritten with the ID being searched, so after a break it names
    // exactly the view that was not found; lookups run in this fixed order and the first failure
    // is the one reported.
    missingId: {
      id = R.id.Message;
      TextView Message = ViewBindings.findChildViewById(rootView, id);
      if (Message == null) {
        break missingId;
      }

      id = R.id.Scan3;
      AppCompatButton Scan3 = ViewBindings.findChildViewById(rootView, id);
      if (Scan3 == null) {
        break missingId;
      }

      id = R.id.SerialNumber;
      TextInputEditText SerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (SerialNumber == null) {
        break missingId;
      }

      id = R.id.SerialNumberLayout;
      LinearLayout SerialNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (SerialNumberLayout == null) {
        break missingId;
      }

      id = R.id.Submit;
      AppCompatButton Submit = ViewBindings.findChildViewById(rootView, id);
      if (Submit == null) {
        break missingId;
      }

      id = R.id.Title;
      TextView Title = ViewBindings.findChildViewById(rootView, id);
      if (Title == null) {
        break missingId;
      }

      id = R.id.appbar;
      RelativeLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.back_imageapple;
      ImageView backImageapple = ViewBindings.findChildViewById(rootView, id);
      if (backImageapple == null) {
        break missingId;
      }

      // No lookup here: the root itself serves as backgroundBg02, so this view can never be
      // missing, but the cast throws ClassCastException if the layout root is not a
      // RelativeLayout.
      RelativeLayout backgroundBg02 = (RelativeLayout) rootView;

      id = R.id.etAppleId;
      TextInputEditText etAppleId = ViewBindings.findChildViewById(rootView, id);
      if (etAppleId == null) {
        break missingId;
      }

      id = R.id.etMobile;
      TextInputEditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.etPassword;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned non-null views, which is what lets every
      // field carry @NonNull.
      return new ActivityAddAppleIdBinding((RelativeLayout) rootView, Message, Scan3,
          SerialNumber, SerialNumberLayout, Submit, Title, appbar, backImageapple, backgroundBg02,
          etAppleId, etMobile, etPassword, progressLayout);
    }
    // Example: if the layout lacks etMobile, the lookups from Message through etAppleId resolve,
    // id becomes R.id.etMobile, the break lands here, and the message ends with a name of the form
    // <package>:id/etMobile.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName above throws its own exception if id is not a defined resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
