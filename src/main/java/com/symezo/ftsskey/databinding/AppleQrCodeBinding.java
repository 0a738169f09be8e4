package com.symezo.ftsskey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symezo.ftsskey.R;

/**
 * A view binding class for the layout file {@code apple_qr_code.xml}
 * To use:
 * <pre>{@code
 *   // In an Activity
 *   AppleQrCodeBinding binding = AppleQrCodeBinding.inflate(getLayoutInflater());
 *   // or
 *   LayoutInflater layoutInflater = LayoutInflater.from(context);
 *   AppleQrCodeBinding binding = AppleQrCodeBinding.inflate(layoutInflater);
 *
 *   // In a Fragment
 *   AppleQrCodeBinding binding = AppleQrCodeBinding.inflate(getLayoutInflater(), container, false);
 *   // or
 *   AppleQrCodeBinding binding = AppleQrCodeBinding.inflate(layoutInflater, container, false);
 *
 *   // In a custom View
 *   AppleQrCodeBinding binding = AppleQrCodeBinding.inflate(LayoutInflater.from(getContext()), parentView, true);
 * }</pre>
 */
public final class AppleQrCodeBinding implements ViewBinding {
  /**
   * Non-null root LinearLayout of apple_qr_code.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child this binding exposes. bind fails if iv_QrCode is absent.
   */
  @NonNull
  public final ImageView ivQrCode;

  /**
   * Reached only through bind after the lookup succeeds.
   */
  private AppleQrCodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivQrCode) {
    this.rootView = rootView;
    this.ivQrCode = ivQrCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppleQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null. The view is attached by addView rather
   * than by inflate, so root stays the LinearLayout.
   */
  @NonNull
  public static AppleQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.apple_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if rootView is not a LinearLayout, and NullPointerException naming
   * iv_QrCode if that child cannot be found below rootView.
   */
  @NonNull
  public static AppleQrCodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // The underscored id iv_QrCode becomes the field ivQrCode.
      id = R.id.iv_QrCode;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      return new AppleQrCodeBinding((LinearLayout) rootView, ivQrCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
