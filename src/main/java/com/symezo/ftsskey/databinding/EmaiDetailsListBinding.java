/*
 * Binds the emai_details_list layout, whose root is a CardView holding a ProgressBar and five
 * TextViews for amount, dates, status and mode. inflate builds the layout and passes the root to
 * bind. bind resolves each child by id in order, throws naming the first missing one, and
 * otherwise returns a binding whose fields never change.
 */
package com.symezo.ftsskey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symezo.ftsskey.R;

public final class EmaiDetailsListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Field named ProgressBar, the same as its type; inside bind the local of that name shadows the
   * type, so later code there cannot refer to the class by its simple name.
   */
  @NonNull
  public final ProgressBar ProgressBar;

  @NonNull
  public final TextView emiAmount;

  @NonNull
  public final TextView emiDate;

  @NonNull
  public final TextView emiStatus;

  @NonNull
  public final TextView payDate;

  @NonNull
  public final TextView payMode;

  private EmaiDetailsListBinding(@NonNull CardView rootView, @NonNull ProgressBar ProgressBar,
      @NonNull TextView emiAmount, @NonNull TextView emiDate, @NonNull TextView emiStatus,
      @NonNull TextView payDate, @NonNull TextView payMode) {
    // Stores each view once; the fields are final, so a binding always refers to the tree it was
    // created from.
    this.rootView = rootView;
    this.ProgressBar = ProgressBar;
    this.emiAmount = emiAmount;
    this.emiDate = emiDate;
    this.emiStatus = emiStatus;
    this.payDate = payDate;
    this.payMode = payMode;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EmaiDetailsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmaiDetailsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the CardView root; when attachToParent is true
    // it is added to parent afterwards instead.
    View root = inflater.inflate(R.layout.emai_details_list, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmaiDetailsListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in a fixed order, and the first null stops the block with id naming that view.
      id = R.id.ProgressBar;
      ProgressBar ProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (ProgressBar == null) {
        break missingId;
      }

      id = R.id.emi_amount;
      TextView emiAmount = ViewBindings.findChildViewById(rootView, id);
      if (emiAmount == null) {
        break missingId;
      }

      id = R.id.emi_date;
      TextView emiDate = ViewBindings.findChildViewById(rootView, id);
      if (emiDate == null) {
        break missingId;
      }

      id = R.id.emi_status;
      TextView emiStatus = ViewBindings.findChildViewById(rootView, id);
      if (emiStatus == null) {
        break missingId;
      }

      id = R.id.pay_date;
      TextView payDate = ViewBindings.findChildViewById(rootView, id);
      if (payDate == null) {
        break missingId;
      }

      id = R.id.pay_mode;
      TextView payMode = ViewBindings.findChildViewById(rootView, id);
      if (payMode == null) {
        break missingId;
      }

      // The root is cast to CardView; a different root type throws ClassCastException here.
      return new EmaiDetailsListBinding((CardView) rootView, ProgressBar, emiAmount, emiDate,
          emiStatus, payDate, payMode);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
