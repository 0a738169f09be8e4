/*
 * Holds typed references to the views of lockunlockbottomsheetlayout: two TextViews, an
 * AppCompatButton and a Spinner, under a LinearLayout root. The inflate methods create the tree
 * and pass it to bind. bind finds the four children in a fixed order and builds the holder.
 * Binding stops at the first child not found, with an exception naming it.
 */
package com.symezo.ftsskey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symezo.ftsskey.R;

public final class LockunlockbottomsheetlayoutBinding implements ViewBinding {
  /**
   * The root returned by getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView EndDate;

  @NonNull
  public final TextView StartDate;

  /**
   * Typed as AppCompatButton, so the layout must provide that class, or a subclass, under
   * R.id.apply.
   */
  @NonNull
  public final AppCompatButton apply;

  @NonNull
  public final Spinner spinnerFL;

  private LockunlockbottomsheetlayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView EndDate, @NonNull TextView StartDate, @NonNull AppCompatButton apply,
      @NonNull Spinner spinnerFL) {
    this.rootView = rootView;
    this.EndDate = EndDate;
    this.StartDate = StartDate;
    this.apply = apply;
    this.spinnerFL = spinnerFL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LockunlockbottomsheetlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, which leaves the root without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LockunlockbottomsheetlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is off during inflation, so the parent only shapes layout params. attachToParent then
    // adds the root explicitly and needs a non-null parent.
    View root = inflater.inflate(R.layout.lockunlockbottomsheetlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LockunlockbottomsheetlayoutBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup, so the thrown message names the first missing view.
    int id;
    missingId: {
      id = R.id.EndDate;
      TextView EndDate = ViewBindings.findChildViewById(rootView, id);
      if (EndDate == null) {
        break missingId;
      }

      id = R.id.StartDate;
      TextView StartDate = ViewBindings.findChildViewById(rootView, id);
      if (StartDate == null) {
        break missingId;
      }

      id = R.id.apply;
      AppCompatButton apply = ViewBindings.findChildViewById(rootView, id);
      if (apply == null) {
        break missingId;
      }

      id = R.id.spinnerFL;
      Spinner spinnerFL = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFL == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; any other root type throws ClassCastException.
      return new LockunlockbottomsheetlayoutBinding((LinearLayout) rootView, EndDate, StartDate,
          apply, spinnerFL);
    }
    // Reached only through a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
