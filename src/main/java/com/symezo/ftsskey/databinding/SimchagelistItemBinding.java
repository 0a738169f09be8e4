/*
 * Holds typed references to the views of the simchagelist_item layout: a CardView root with three
 * TextViews. inflate creates the tree and calls bind. bind finds the three children in order and
 * exposes the root a second time as item. The first missing child stops binding with a
 * NullPointerException naming its resource.
 */
package com.symezo.ftsskey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symezo.ftsskey.R;

public final class SimchagelistItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView Email;

  @NonNull
  public final TextView FullName;

  @NonNull
  public final TextView PurchaseDate;

  /**
   * Bound to the root CardView itself, so item and getRoot() are the same view.
   */
  @NonNull
  public final CardView item;

  /**
   * Private, so holders come only from bind once all three TextViews are found.
   */
  private SimchagelistItemBinding(@NonNull CardView rootView, @NonNull TextView Email,
      @NonNull TextView FullName, @NonNull TextView PurchaseDate, @NonNull CardView item) {
    this.rootView = rootView;
    this.Email = Email;
    this.FullName = FullName;
    this.PurchaseDate = PurchaseDate;
    this.item = item;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SimchagelistItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimchagelistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so that attaching happens only through addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.simchagelist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimchagelistItemBinding bind(@NonNull View rootView) {
    // Keeps the id being searched, so the message names the child that returned null.
    int id;
    missingId: {
      id = R.id.Email;
      TextView Email = ViewBindings.findChildViewById(rootView, id);
      if (Email == null) {
        break missingId;
      }

      id = R.id.FullName;
      TextView FullName = ViewBindings.findChildViewById(rootView, id);
      if (FullName == null) {
        break missingId;
      }

      id = R.id.PurchaseDate;
      TextView PurchaseDate = ViewBindings.findChildViewById(rootView, id);
      if (PurchaseDate == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a CardView throws
      // ClassCastException.
      CardView item = (CardView) rootView;

      return new SimchagelistItemBinding((CardView) rootView, Email, FullName, PurchaseDate, item);
    }
    // Reached only through a break, once a lookup has failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
