/*
 * Binds the activity_generate_code layout to its LinearLayout root and three children: the Share
 * button, an ImageView and a TextView. inflate creates the view tree, and bind resolves the
 * children in declaration order and fails fast on the first absent id. Callers use getRoot for the
 * content view and the public fields for the children.
 */
package com.symezo.ftsskey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symezo.ftsskey.R;

public final class ActivityGenerateCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton Share;

  @NonNull
  public final ImageView ivQrCodeOthers;

  @NonNull
  public final TextView tvQrCode;

  private ActivityGenerateCodeBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton Share,
      @NonNull ImageView ivQrCodeOthers, @NonNull TextView tvQrCode) {
    this.rootView = rootView;
    this.Share = Share;
    this.ivQrCodeOthers = ivQrCodeOthers;
    this.tvQrCode = tvQrCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGenerateCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGenerateCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView keeps the returned root equal to the layout
    // root, whatever attachToParent is.
    View root = inflater.inflate(R.layout.activity_generate_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGenerateCodeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.Share;
      AppCompatButton Share = ViewBindings.findChildViewById(rootView, id);
      if (Share == null) {
        break missingId;
      }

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

      // Reached only when all three lookups returned non-null; the root must be a LinearLayout or
      // the cast throws.
      return new ActivityGenerateCodeBinding((LinearLayout) rootView, Share, ivQrCodeOthers,
          tvQrCode);
    }
    // The resource name is resolved only on failure, so a successful bind does no name lookup. If
    // only tv_qrCode is absent, its name is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
