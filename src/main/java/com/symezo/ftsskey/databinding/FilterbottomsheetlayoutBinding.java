/*
 * Binds the filterbottomsheetlayout layout, a LinearLayout root holding an apply button and a
 * Spinner. inflate builds the layout and passes its root to bind. bind finds both children by id,
 * throws naming the first one missing, and otherwise returns a binding with both views fixed.
 */
package com.symezo.ftsskey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symezo.ftsskey.R;

public final class FilterbottomsheetlayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton apply;

  @NonNull
  public final Spinner spinnerFL;

  /**
   * Private, reached only through bind after both lookups succeed.
   */
  private FilterbottomsheetlayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton apply, @NonNull Spinner spinnerFL) {
    this.rootView = rootView;
    this.apply = apply;
    this.spinnerFL = spinnerFL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterbottomsheetlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterbottomsheetlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the LinearLayout root comes back for bind; attaching happens below
    // only when asked.
    View root = inflater.inflate(R.layout.filterbottomsheetlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterbottomsheetlayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // apply is checked before spinnerFL, so if both are absent the error names apply.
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

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new FilterbottomsheetlayoutBinding((LinearLayout) rootView, apply, spinnerFL);
    }
    // Converts the failing id into its resource name so the exception message names the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
