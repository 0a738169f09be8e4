/*
 * Holds typed references to the views of the lockunlock_item layout, whose root is a CardView.
 * Inside it are eight TextViews, three ImageViews and a LinearLayout. inflate creates the tree and
 * calls bind. bind looks up the eleven children in order and reuses the root as item. Any missing
 * child aborts with a NullPointerException naming its resource.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symezo.ftsskey.R;

public final class LockunlockItemBinding implements ViewBinding {
  /**
   * The CardView root returned by getRoot. It is the same object as item.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView Code;

  @NonNull
  public final TextView Email;

  @NonNull
  public final TextView FullName;

  @NonNull
  public final TextView IMEI;

  @NonNull
  public final ImageView LockStatusIV;

  @NonNull
  public final LinearLayout LockStatusPart;

  @NonNull
  public final TextView LockStatusTV;

  @NonNull
  public final TextView Mobile;

  @NonNull
  public final TextView PurchaseDate;

  @NonNull
  public final ImageView Selected;

  @NonNull
  public final ImageView UnSelected;

  /**
   * Not a separate child: bind stores the root CardView here, so item and getRoot() refer to one
   * view.
   */
  @NonNull
  public final CardView item;

  /**
   * Private; bind is the only path that fills these fields, and it does so after every lookup has
   * succeeded.
   */
  private LockunlockItemBinding(@NonNull CardView rootView, @NonNull TextView Code,
      @NonNull TextView Email, @NonNull TextView FullName, @NonNull TextView IMEI,
      @NonNull ImageView LockStatusIV, @NonNull LinearLayout LockStatusPart,
      @NonNull TextView LockStatusTV, @NonNull TextView Mobile, @NonNull TextView PurchaseDate,
      @NonNull ImageView Selected, @NonNull ImageView UnSelected, @NonNull CardView item) {
    this.rootView = rootView;
    this.Code = Code;
    this.Email = Email;
    this.FullName = FullName;
    this.IMEI = IMEI;
    this.LockStatusIV = LockStatusIV;
    this.LockStatusPart = LockStatusPart;
    this.LockStatusTV = LockStatusTV;
    this.Mobile = Mobile;
    this.PurchaseDate = PurchaseDate;
    this.Selected = Selected;
    this.UnSelected = UnSelected;
    this.item = item;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LockunlockItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached and without parent layout params, because there is no parent to
    // take them from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LockunlockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach off, and attaches manually only when asked. A true attachToParent with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.lockunlock_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LockunlockItemBinding bind(@NonNull View rootView) {
    // Records each id before its lookup, so after a break it still holds the id that returned
    // null.
    int id;
    missingId: {
      id = R.id.Code;
      TextView Code = ViewBindings.findChildViewById(rootView, id);
      if (Code == null) {
        break missingId;
      }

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

      id = R.id.IMEI;
      TextView IMEI = ViewBindings.findChildViewById(rootView, id);
      if (IMEI == null) {
        break missingId;
      }

      id = R.id.LockStatusIV;
      ImageView LockStatusIV = ViewBindings.findChildViewById(rootView, id);
      if (LockStatusIV == null) {
        break missingId;
      }

      id = R.id.LockStatusPart;
      LinearLayout LockStatusPart = ViewBindings.findChildViewById(rootView, id);
      if (LockStatusPart == null) {
        break missingId;
      }

      id = R.id.LockStatusTV;
      TextView LockStatusTV = ViewBindings.findChildViewById(rootView, id);
      if (LockStatusTV == null) {
        break missingId;
      }

      id = R.id.Mobile;
      TextView Mobile = ViewBindings.findChildViewById(rootView, id);
      if (Mobile == null) {
        break missingId;
      }

      id = R.id.PurchaseDate;
      TextView PurchaseDate = ViewBindings.findChildViewById(rootView, id);
      if (PurchaseDate == null) {
        break missingId;
      }

      id = R.id.Selected;
      ImageView Selected = ViewBindings.findChildViewById(rootView, id);
      if (Selected == null) {
        break missingId;
      }

      id = R.id.UnSelected;
      ImageView UnSelected = ViewBindings.findChildViewById(rootView, id);
      if (UnSelected == null) {
        break missingId;
      }

      // No lookup is made for item. The root is cast instead, so a non-CardView root throws
      // ClassCastException here.
      CardView item = (CardView) rootView;

      return new LockunlockItemBinding((CardView) rootView, Code, Email, FullName, IMEI,
          LockStatusIV, LockStatusPart, LockStatusTV, Mobile, PurchaseDate, Selected, UnSelected,
          item);
    }
    // Reached only when a lookup returns null. Builds the error message from that id's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
