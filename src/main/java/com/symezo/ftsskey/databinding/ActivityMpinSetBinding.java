/*
 * Binds the activity_mpin_set layout, rooted at a FrameLayout, to two text views, a PasscodeView
 * and a progress row. inflate produces the view tree and optionally attaches it, then delegates to
 * bind. bind finds each child by id in order and either returns a fully populated binding or
 * throws a NullPointerException naming the first id it could not find.
 */
package com.symezo.ftsskey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symezo.ftsskey.R;
import com.symezo.ftsskey.activity.PasscodeView;

public final class ActivityMpinSetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView Message;

  @NonNull
  public final TextView Title;

  @NonNull
  public final PasscodeView passcodeview;

  @NonNull
  public final LinearLayout progressLayout;

  private ActivityMpinSetBinding(@NonNull FrameLayout rootView, @NonNull TextView Message,
      @NonNull TextView Title, @NonNull PasscodeView passcodeview,
      @NonNull LinearLayout progressLayout) {
    this.rootView = rootView;
    this.Message = Message;
    this.Title = Title;
    this.passcodeview = passcodeview;
    this.progressLayout = progressLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMpinSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMpinSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached so that the returned root is the layout's FrameLayout. The
    // parent is added to only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_mpin_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMpinSetBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.Message;
      TextView Message = ViewBindings.findChildViewById(rootView, id);
      if (Message == null) {
        break missingId;
      }

      id = R.id.Title;
      TextView Title = ViewBindings.findChildViewById(rootView, id);
      if (Title == null) {
        break missingId;
      }

      id = R.id.passcodeview;
      // The lookup is typed to PasscodeView, so the view under this id must be that class.
      PasscodeView passcodeview = ViewBindings.findChildViewById(rootView, id);
      if (passcodeview == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; any other root type throws ClassCastException here.
      return new ActivityMpinSetBinding((FrameLayout) rootView, Message, Title, passcodeview,
          progressLayout);
    }
    // id holds the first absent view. For example, if Message and Title are found but passcodeview
    // is not, passcodeview is named and progressLayout is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
