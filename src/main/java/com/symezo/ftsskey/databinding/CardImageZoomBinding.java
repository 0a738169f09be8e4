package com.symezo.ftsskey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symezo.ftsskey.R;
import com.github.chrisbanes.photoview.PhotoView;

/**
 * A view binding class for the layout file {@code card_image_zoom.xml}
 * To use:
 * <pre>{@code
 *   // In an Activity
 *   CardImageZoomBinding binding = CardImageZoomBinding.inflate(getLayoutInflater());
 *   // or
 *   LayoutInflater layoutInflater = LayoutInflater.from(context);
 *   CardImageZoomBinding binding = CardImageZoomBinding.inflate(layoutInflater);
 *
 *   // In a Fragment
 *   CardImageZoomBinding binding = CardImageZoomBinding.inflate(getLayoutInflater(), container, false);
 *   // or
 *   CardImageZoomBinding binding = CardImageZoomBinding.inflate(layoutInflater, container, false);
 *
 *   // In a custom View
 *   CardImageZoomBinding binding = CardImageZoomBinding.inflate(LayoutInflater.from(getContext()), parentView, true);
 * }</pre>
 */
public final class CardImageZoomBinding implements ViewBinding {
  /**
   * Non-null LinearLayout root of card_image_zoom.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * PhotoView comes from the chrisbanes photoview library. The layout must declare that class for
   * the id image.
   */
  @NonNull
  public final PhotoView image;

  /**
   * Private, so the image view is always checked before an instance exists.
   */
  private CardImageZoomBinding(@NonNull LinearLayout rootView, @NonNull PhotoView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardImageZoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true and a null parent, addView throws a NullPointerException. Inflating
   * detached keeps root as the layout's LinearLayout.
   */
  @NonNull
  public static CardImageZoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_image_zoom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if rootView is not a LinearLayout. If the image id is missing below
   * rootView, it throws a NullPointerException naming image.
   */
  @NonNull
  public static CardImageZoomBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.image;
      PhotoView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new CardImageZoomBinding((LinearLayout) rootView, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
