/*
 * Binds the emiduelist_item layout, a CardView root holding customer text fields, a lock-status
 * image and section, a remaining-date field, a pair of Selected and UnSelected images, and an
 * alert ImageButton. inflate builds the layout and passes the root to bind. bind finds each child
 * in a fixed order and throws naming the first missing id. Otherwise it passes every view, plus
 * the root cast to CardView as item, to the private constructor, so each field is set once and
 * never null.
 */
package com.symezo.ftsskey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symezo.ftsskey.R;

public final class EmiduelistItemBinding implements ViewBinding {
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
  public final TextView PolicyStatusTV;

  @NonNull
  public final TextView PurchaseDate;

  @NonNull
  public final TextView RemainingDate;

  /**
   * Selected and UnSelected are separate ImageViews, each found by its own id; both must exist,
   * and showing or hiding them is left to the caller.
   */
  @NonNull
  public final ImageView Selected;

  @NonNull
  public final ImageView UnSelected;

  @NonNull
  public final ImageButton alert;

  /**
   * Filled from the root cast rather than a lookup, so item and getRoot() are the same object.
   */
  @NonNull
  public final CardView item;

  /**
   * Private, called only from bind once all fourteen child lookups have returned non-null views.
   */
  private EmiduelistItemBinding(@NonNull CardView rootView, @NonNull TextView Code,
      @NonNull TextView Email, @NonNull TextView FullName, @NonNull TextView IMEI,
      @NonNull ImageView LockStatusIV, @NonNull LinearLayout LockStatusPart,
      @NonNull TextView LockStatusTV, @NonNull TextView Mobile, @NonNull TextView PolicyStatusTV,
      @NonNull TextView PurchaseDate, @NonNull TextView RemainingDate, @NonNull ImageView Selected,
      @NonNull ImageView UnSelected, @NonNull ImageButton alert, @NonNull CardView item) {
    this.rootView = rootView;
    this.Code = Code;
    this.Email = Email;
    this.FullName = FullName;
    this.IMEI = IMEI;
    this.LockStatusIV = LockStatusIV;
    this.LockStatusPart = LockStatusPart;
    this.LockStatusTV = LockStatusTV;
    this.Mobile = Mobile;
    this.PolicyStatusTV = PolicyStatusTV;
    this.PurchaseDate = PurchaseDate;
    this.RemainingDate = RemainingDate;
    this.Selected = Selected;
    this.UnSelected = UnSelected;
    this.alert = alert;
    this.item = item;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EmiduelistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmiduelistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item root rather than the parent; the parent
    // only supplies LayoutParams unless attachToParent adds the view explicitly.
    View root = inflater.inflate(R.layout.emiduelist_item, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmiduelistItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out of this labelled block, skipping the constructor
    // and leaving id set to the missing view.
    missingId: {
      // Order matters for the report: with Code and alert both absent, the exception names Code,
      // because it is checked first.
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

      id = R.id.PolicyStatusTV;
      TextView PolicyStatusTV = ViewBindings.findChildViewById(rootView, id);
      if (PolicyStatusTV == null) {
        break missingId;
      }

      id = R.id.PurchaseDate;
      TextView PurchaseDate = ViewBindings.findChildViewById(rootView, id);
      if (PurchaseDate == null) {
        break missingId;
      }

      id = R.id.RemainingDate;
      TextView RemainingDate = ViewBindings.findChildViewById(rootView, id);
      if (RemainingDate == null) {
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

      // Last child lookup; only after it succeeds does bind touch the root cast.
      id = R.id.alert;
      ImageButton alert = ViewBindings.findChildViewById(rootView, id);
      if (alert == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a CardView; no id lookup happens for
      // item.
      CardView item = (CardView) rootView;

      // The root is cast again for the rootView argument, so rootView and item hold the same
      // reference.
      return new EmiduelistItemBinding((CardView) rootView, Code, Email, FullName, IMEI,
          LockStatusIV, LockStatusPart, LockStatusTV, Mobile, PolicyStatusTV, PurchaseDate,
          RemainingDate, Selected, UnSelected, alert, item);
    }
    // getResourceName converts the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
