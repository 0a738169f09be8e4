/*
 * Wraps the sliderview layout, whose root is a single ImageView, in a typed holder. bind does no
 * child lookup: it checks the root for null and exposes that same view both as the root and as
 * myimage.
 */
package com.symezo.ftsskey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.symezo.ftsskey.R;

public final class SliderviewBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * The same ImageView as rootView, since the layout has no children to bind.
   */
  @NonNull
  public final ImageView myimage;

  private SliderviewBinding(@NonNull ImageView rootView, @NonNull ImageView myimage) {
    this.rootView = rootView;
    this.myimage = myimage;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static SliderviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliderviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sliderview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliderviewBinding bind(@NonNull View rootView) {
    // This is the only check bind makes, because there is no child id that could be missing.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casts the root to ImageView; a layout whose root is another type throws ClassCastException.
    ImageView myimage = (ImageView) rootView;

    return new SliderviewBinding((ImageView) rootView, myimage);
  }
}
