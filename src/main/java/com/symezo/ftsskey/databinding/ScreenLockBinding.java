/*
 * Holds typed references to the views of the screen_lock layout, whose root is a CardView. The
 * children are an image button, a message TextView, a Material TextInputEditText, a submit button
 * and a LinearLayout. The inflate methods build the tree and hand it to bind. bind looks up the
 * five children in order and fails on the first missing one with a NullPointerException naming its
 * resource.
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
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symezo.ftsskey.R;
import com.google.android.material.textfield.TextInputEditText;

public final class ScreenLockBinding implements ViewBinding {
  /**
   * The CardView root returned by getRoot. Unlike the list-item bindings, no field other than this
   * one holds the root.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageButton Close;

  @NonNull
  public final TextView Message;

  /**
   * Typed as TextInputEditText from Material Components, so R.id.Pin must resolve to that class or
   * a subclass.
   */
  @NonNull
  public final TextInputEditText Pin;

  @NonNull
  public final AppCompatButton Submit;

  @NonNull
  public final LinearLayout progressLayout;

  /**
   * Private; bind is the only way to create a holder, and only after all five lookups succeed.
   */
  private ScreenLockBinding(@NonNull CardView rootView, @NonNull AppCompatImageButton Close,
      @NonNull TextView Message, @NonNull TextInputEditText Pin, @NonNull AppCompatButton Submit,
      @NonNull LinearLayout progressLayout) {
    this.rootView = rootView;
    this.Close = Close;
    this.Message = Message;
    this.Pin = Pin;
    this.Submit = Submit;
    this.progressLayout = progressLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenLockBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the view without a parent, so the root is not attached and gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach off. When attachToParent is true, the root is added manually and parent
    // must not be null.
    View root = inflater.inflate(R.layout.screen_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenLockBinding bind(@NonNull View rootView) {
    // Stores the id being searched, so after an early exit it names the missing view.
    int id;
    missingId: {
      id = R.id.Close;
      AppCompatImageButton Close = ViewBindings.findChildViewById(rootView, id);
      if (Close == null) {
        break missingId;
      }

      id = R.id.Message;
      TextView Message = ViewBindings.findChildViewById(rootView, id);
      if (Message == null) {
        break missingId;
      }

      id = R.id.Pin;
      TextInputEditText Pin = ViewBindings.findChildViewById(rootView, id);
      if (Pin == null) {
        break missingId;
      }

      id = R.id.Submit;
      AppCompatButton Submit = ViewBindings.findChildViewById(rootView, id);
      if (Submit == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      // Requires the root to be a CardView; otherwise this cast throws ClassCastException.
      return new ScreenLockBinding((CardView) rootView, Close, Message, Pin, Submit,
          progressLayout);
    }
    // Runs only when a required child was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
