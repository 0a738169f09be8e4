/*
 * Binds the OTP SMS verification layout to typed references for seven required views: an OTP entry
 * field, a message label, an OTP number label, a resend label, a verify button, a progress
 * container and a time label. inflate builds the tree from the layout resource and passes the root
 * to bind. bind checks each id in order and returns a holder only when every view is present;
 * otherwise it throws with the name of the first missing id. The root FrameLayout is returned by
 * getRoot.
 */
package com.symezo.ftsskey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symezo.ftsskey.R;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityOtpSmsVerificationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A Material TextInputEditText, so the entered code comes back from getText as an Editable.
   */
  @NonNull
  public final TextInputEditText EnterOTP;

  @NonNull
  public final TextView Message;

  @NonNull
  public final TextView OTPNumber;

  @NonNull
  public final TextView ResendOTP;

  /**
   * An AppCompatButton, so callers can use the AppCompat tinting APIs on it as well as the plain
   * Button ones.
   */
  @NonNull
  public final AppCompatButton VerifyOTP;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final TextView time;

  private ActivityOtpSmsVerificationBinding(@NonNull FrameLayout rootView,
      @NonNull TextInputEditText EnterOTP, @NonNull TextView Message, @NonNull TextView OTPNumber,
      @NonNull TextView ResendOTP, @NonNull AppCompatButton VerifyOTP,
      @NonNull LinearLayout progressLayout, @NonNull TextView time) {
    this.rootView = rootView;
    this.EnterOTP = EnterOTP;
    this.Message = Message;
    this.OTPNumber = OTPNumber;
    this.ResendOTP = ResendOTP;
    this.VerifyOTP = VerifyOTP;
    this.progressLayout = progressLayout;
    this.time = time;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtpSmsVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtpSmsVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater call never attaches the view; a true attachToParent is handled by the addView
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_otp_sms_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtpSmsVerificationBinding bind(@NonNull View rootView) {
    int id;
    // time is checked last. A layout lacking both ResendOTP and time therefore reports only
    // ResendOTP, and after fixing that the next failure would report time.
    missingId: {
      id = R.id.EnterOTP;
      TextInputEditText EnterOTP = ViewBindings.findChildViewById(rootView, id);
      if (EnterOTP == null) {
        break missingId;
      }

      id = R.id.Message;
      TextView Message = ViewBindings.findChildViewById(rootView, id);
      if (Message == null) {
        break missingId;
      }

      id = R.id.OTPNumber;
      TextView OTPNumber = ViewBindings.findChildViewById(rootView, id);
      if (OTPNumber == null) {
        break missingId;
      }

      id = R.id.ResendOTP;
      TextView ResendOTP = ViewBindings.findChildViewById(rootView, id);
      if (ResendOTP == null) {
        break missingId;
      }

      id = R.id.VerifyOTP;
      AppCompatButton VerifyOTP = ViewBindings.findChildViewById(rootView, id);
      if (VerifyOTP == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root element; any other root type throws
      // ClassCastException.
      return new ActivityOtpSmsVerificationBinding((FrameLayout) rootView, EnterOTP, Message,
          OTPNumber, ResendOTP, VerifyOTP, progressLayout, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
