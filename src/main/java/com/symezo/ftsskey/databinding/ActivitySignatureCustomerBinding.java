/*
 * Binds the activity_signature_customer layout, rooted in a RelativeLayout, to eleven typed
 * fields: two buttons, three text views, two image views, three linear layouts and a plain view.
 * inflate loads the layout, optionally attaches it, and forwards the root to bind; bind can also
 * wrap a tree inflated elsewhere. bind finds each child by id in declaration order and throws on
 * the first one absent, so any instance it returns holds a view in every field.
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

public final class ActivitySignatureCustomerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton AddSignature;

  @NonNull
  public final TextView Message;

  @NonNull
  public final ImageView Signature;

  @NonNull
  public final LinearLayout SignaturePart;

  @NonNull
  public final TextView SignatureTitle;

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

  private ActivitySignatureCustomerBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton AddSignature, @NonNull TextView Message,
      @NonNull ImageView Signature, @NonNull LinearLayout SignaturePart,
      @NonNull TextView SignatureTitle, @NonNull AppCompatButton Submit, @NonNull TextView Title,
      @NonNull ImageView backImage, @NonNull LinearLayout progressLayout,
      @NonNull LinearLayout rlToolbar, @NonNull View viewOne) {
    this.rootView = rootView;
    this.AddSignature = AddSignature;
    this.Message = Message;
    this.Signature = Signature;
    this.SignaturePart = SignaturePart;
    this.SignatureTitle = SignatureTitle;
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
  public static ActivitySignatureCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignatureCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater returns this layout's root, which is what bind expects.
    // When attachToParent is true the root is then added to parent, which must be non-null in that
    // case.
    View root = inflater.inflate(R.layout.activity_signature_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignatureCustomerBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.AddSignature;
      // Both buttons are looked up as AppCompatButton, so their ids must resolve to views of that
      // class or the assignment throws ClassCastException.
      AppCompatButton AddSignature = ViewBindings.findChildViewById(rootView, id);
      if (AddSignature == null) {
        break missingId;
      }

      id = R.id.Message;
      TextView Message = ViewBindings.findChildViewById(rootView, id);
      if (Message == null) {
        break missingId;
      }

      id = R.id.Signature;
      ImageView Signature = ViewBindings.findChildViewById(rootView, id);
      if (Signature == null) {
        break missingId;
      }

      id = R.id.SignaturePart;
      // findChildViewById searches the descendants of rootView, not rootView itself, so each id
      // here must belong to a view below the root.
      LinearLayout SignaturePart = ViewBindings.findChildViewById(rootView, id);
      if (SignaturePart == null) {
        break missingId;
      }

      id = R.id.SignatureTitle;
      TextView SignatureTitle = ViewBindings.findChildViewById(rootView, id);
      if (SignatureTitle == null) {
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

      // Reached only when all eleven lookups found a view; the cast requires the root to be a
      // RelativeLayout.
      return new ActivitySignatureCustomerBinding((RelativeLayout) rootView, AddSignature, Message,
          Signature, SignaturePart, SignatureTitle, Submit, Title, backImage, progressLayout,
          rlToolbar, viewOne);
    }
    // Converts the failing id to its resource name. If AddSignature through Title were found but
    // back_image was not, the message names back_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
