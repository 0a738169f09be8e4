/*
 * Holds typed references to the views of the horizontal_list_item layout, so callers do not have
 * to look each one up by id. Both inflate methods build the view tree and pass it to bind. bind
 * can also wrap a tree that was inflated elsewhere; it finds each required child and then
 * constructs the holder. If a child is missing, binding stops with an exception that names that
 * child's resource id.
 */
package com.symezo.ftsskey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symezo.ftsskey.R;

public final class HorizontalListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView horizontalImageview;

  @NonNull
  public final TextView horizontalTextview;

  @NonNull
  public final RelativeLayout rectangles;

  @NonNull
  public final TextView textviewName;

  /**
   * Private, so instances come only from bind, after every reference has been found non-null.
   */
  private HorizontalListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView horizontalImageview, @NonNull TextView horizontalTextview,
      @NonNull RelativeLayout rectangles, @NonNull TextView textviewName) {
    this.rootView = rootView;
    this.horizontalImageview = horizontalImageview;
    this.horizontalTextview = horizontalTextview;
    this.rectangles = rectangles;
    this.textviewName = textviewName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontalListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off here, so the parent only supplies layout params and attaching is done
    // by hand below. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.horizontal_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalListItemBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup. When the block is left early, this id names the view that
    // was not found.
    int id;
    missingId: {
      id = R.id.horizontal_imageview;
      ImageView horizontalImageview = ViewBindings.findChildViewById(rootView, id);
      if (horizontalImageview == null) {
        break missingId;
      }

      id = R.id.horizontal_textview;
      TextView horizontalTextview = ViewBindings.findChildViewById(rootView, id);
      if (horizontalTextview == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout. Any other root type fails this cast with a
      // ClassCastException.
      RelativeLayout rectangles = (RelativeLayout) rootView;

      id = R.id.textview_name;
      TextView textviewName = ViewBindings.findChildViewById(rootView, id);
      if (textviewName == null) {
        break missingId;
      }

      return new HorizontalListItemBinding((RelativeLayout) rootView, horizontalImageview,
          horizontalTextview, rectangles, textviewName);
    }
    // Reached only through a break. Turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
