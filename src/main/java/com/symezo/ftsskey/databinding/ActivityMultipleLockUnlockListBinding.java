/*
 * Binds the multiple lock/unlock list layout to typed view references. inflate builds the view
 * tree from the layout resource and passes its root to bind. bind looks up seven required child
 * views by id and wraps them with the root in an immutable holder. Callers reach the customer
 * RecyclerView, the Lock and Unlock labels, the message and empty-list labels, the bottom app bar
 * and the progress container through public final fields, and the root FrameLayout through
 * getRoot. If any child is absent, bind throws rather than returning a partly filled object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symezo.ftsskey.R;
import com.google.android.material.bottomappbar.BottomAppBar;

public final class ActivityMultipleLockUnlockListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView CustomerRV;

  @NonNull
  public final TextView Lock;

  @NonNull
  public final TextView Message;

  @NonNull
  public final TextView NoCustomerList;

  @NonNull
  public final TextView Unlock;

  @NonNull
  public final BottomAppBar bottomAppBar;

  @NonNull
  public final LinearLayout progressLayout;

  /**
   * Private, so every instance comes from bind, which has already confirmed that each argument is
   * non-null.
   */
  private ActivityMultipleLockUnlockListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView CustomerRV, @NonNull TextView Lock, @NonNull TextView Message,
      @NonNull TextView NoCustomerList, @NonNull TextView Unlock,
      @NonNull BottomAppBar bottomAppBar, @NonNull LinearLayout progressLayout) {
    this.rootView = rootView;
    this.CustomerRV = CustomerRV;
    this.Lock = Lock;
    this.Message = Message;
    this.NoCustomerList = NoCustomerList;
    this.Unlock = Unlock;
    this.bottomAppBar = bottomAppBar;
    this.progressLayout = progressLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMultipleLockUnlockListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMultipleLockUnlockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout params be built for that container, but attachment
    // here is always false. When attachToParent is true the root is added by hand just below, and
    // a null parent in that case fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_multiple_lock_unlock_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMultipleLockUnlockListBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it still holds the id that failed.
    // For example, if CustomerRV and Lock are found but Message is not, the exception names
    // Message and the later lookups never run.
    missingId: {
      id = R.id.CustomerRV;
      RecyclerView CustomerRV = ViewBindings.findChildViewById(rootView, id);
      if (CustomerRV == null) {
        break missingId;
      }

      id = R.id.Lock;
      TextView Lock = ViewBindings.findChildViewById(rootView, id);
      if (Lock == null) {
        break missingId;
      }

      id = R.id.Message;
      TextView Message = ViewBindings.findChildViewById(rootView, id);
      if (Message == null) {
        break missingId;
      }

      id = R.id.NoCustomerList;
      TextView NoCustomerList = ViewBindings.findChildViewById(rootView, id);
      if (NoCustomerList == null) {
        break missingId;
      }

      id = R.id.Unlock;
      TextView Unlock = ViewBindings.findChildViewById(rootView, id);
      if (Unlock == null) {
        break missingId;
      }

      id = R.id.bottomAppBar;
      BottomAppBar bottomAppBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomAppBar == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new ActivityMultipleLockUnlockListBinding((FrameLayout) rootView, CustomerRV, Lock,
          Message, NoCustomerList, Unlock, bottomAppBar, progressLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
