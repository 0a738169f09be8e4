/*
 * Binds the custom_dialog layout, whose root must be a FrameLayout, to three typed views: an image
 * button, an image and a CardView. inflate builds the tree and passes its root to bind. bind finds
 * the three ids in order and either constructs the binding or throws a NullPointerException naming
 * the first id it did not find.
 */
package com.symezo.ftsskey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symezo.ftsskey.R;

public final class CustomDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * AdvClose must be an AppCompatImageButton, or a subclass, for bind's lookup to succeed; a plain
   * ImageButton under this id would throw ClassCastException.
   */
  @NonNull
  public final AppCompatImageButton AdvClose;

  @NonNull
  public final ImageView AdvImg;

  @NonNull
  public final CardView scratchViewLayout;

  /**
   * Private, so instances come only from bind after all three views have been found.
   */
  private CustomDialogBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageButton AdvClose, @NonNull ImageView AdvImg,
      @NonNull CardView scratchViewLayout) {
    this.rootView = rootView;
    this.AdvClose = AdvClose;
    this.AdvImg = AdvImg;
    this.scratchViewLayout = scratchViewLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, so the returned root is the dialog layout itself; if
    // attachToParent is true, parent must not be null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.custom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    // If AdvClose and AdvImg are found but scratch_view_layout is not, id holds
    // R.id.scratch_view_layout at the break, and that name appears in the exception message.
    missingId: {
      id = R.id.AdvClose;
      AppCompatImageButton AdvClose = ViewBindings.findChildViewById(rootView, id);
      if (AdvClose == null) {
        break missingId;
      }

      id = R.id.AdvImg;
      ImageView AdvImg = ViewBindings.findChildViewById(rootView, id);
      if (AdvImg == null) {
        break missingId;
      }

      id = R.id.scratch_view_layout;
      CardView scratchViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (scratchViewLayout == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other top element throws ClassCastException even
      // when all three views exist.
      return new CustomDialogBinding((FrameLayout) rootView, AdvClose, AdvImg, scratchViewLayout);
    }
    // Converts the remembered id into its package:type/entry name so the exception message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
