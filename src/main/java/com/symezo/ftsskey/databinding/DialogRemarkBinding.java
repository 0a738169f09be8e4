/*
 * Binds the dialog_remark layout, a LinearLayout holding cancel and save buttons, an amount input
 * with its TextInputLayout wrapper, and a message TextView. inflate builds the layout and hands
 * its root to bind. bind finds each view by id and throws with the resource name of the first one
 * it cannot find.
 */
package com.symezo.ftsskey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symezo.ftsskey.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogRemarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnSave;

  /**
   * The editable field itself; emiAmount below is the TextInputLayout wrapper, which is where hint
   * and error display are set.
   */
  @NonNull
  public final TextInputEditText editTextEmiAmount;

  @NonNull
  public final TextInputLayout emiAmount;

  @NonNull
  public final TextView tvEmiMsg;

  private DialogRemarkBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnCancel,
      @NonNull AppCompatButton btnSave, @NonNull TextInputEditText editTextEmiAmount,
      @NonNull TextInputLayout emiAmount, @NonNull TextView tvEmiMsg) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.editTextEmiAmount = editTextEmiAmount;
    this.emiAmount = emiAmount;
    this.tvEmiMsg = tvEmiMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is the dialog root, which bind then casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.dialog_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRemarkBinding bind(@NonNull View rootView) {
    int id;
    // Five lookups in a fixed order; the first null breaks out with id still set to that view's
    // id.
    missingId: {
      id = R.id.btn_cancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_save;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.editText_emiAmount;
      TextInputEditText editTextEmiAmount = ViewBindings.findChildViewById(rootView, id);
      if (editTextEmiAmount == null) {
        break missingId;
      }

      id = R.id.emiAmount;
      TextInputLayout emiAmount = ViewBindings.findChildViewById(rootView, id);
      if (emiAmount == null) {
        break missingId;
      }

      id = R.id.tvEmiMsg;
      TextView tvEmiMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvEmiMsg == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new DialogRemarkBinding((LinearLayout) rootView, btnCancel, btnSave, editTextEmiAmount,
          emiAmount, tvEmiMsg);
    }
    // Converts the numeric id into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
