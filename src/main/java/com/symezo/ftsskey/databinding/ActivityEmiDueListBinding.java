/*
 * Binds the activity_emi_due_list layout to typed references for its eight child views and its
 * LinearLayout root. Both inflate overloads inflate the layout detached, optionally add it to a
 * parent, and pass the root to bind. bind looks up each child by id in a fixed order and builds an
 * instance only when every lookup succeeds. A missing view stops the lookups there and is reported
 * as a NullPointerException naming its resource. The private constructor means instances come only
 * from bind or inflate.
 */
package com.symezo.ftsskey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symezo.ftsskey.R;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityEmiDueListBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which narrows the ViewBinding return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView CustomerRV;

  @NonNull
  public final TextView Message;

  @NonNull
  public final TextView NoCustomerList;

  @NonNull
  public final TextInputEditText SearchTxt;

  @NonNull
  public final SwipeRefreshLayout SwipeRefresh;

  @NonNull
  public final BottomAppBar bottomAppBar;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final TextView tvSendAlert;

  private ActivityEmiDueListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView CustomerRV, @NonNull TextView Message, @NonNull TextView NoCustomerList,
      @NonNull TextInputEditText SearchTxt, @NonNull SwipeRefreshLayout SwipeRefresh,
      @NonNull BottomAppBar bottomAppBar, @NonNull LinearLayout progressLayout,
      @NonNull TextView tvSendAlert) {
    this.rootView = rootView;
    this.CustomerRV = CustomerRV;
    this.Message = Message;
    this.NoCustomerList = NoCustomerList;
    this.SearchTxt = SearchTxt;
    this.SwipeRefresh = SwipeRefresh;
    this.bottomAppBar = bottomAppBar;
    this.progressLayout = progressLayout;
    this.tvSendAlert = tvSendAlert;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmiDueListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root gets no layout params derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmiDueListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here, so the inflater returns the layout's own root rather
    // than the parent. The parent is still passed so the root's layout params are generated for
    // it.
    View root = inflater.inflate(R.layout.activity_emi_due_list, parent, false);
    // If attachToParent is true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmiDueListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.CustomerRV;
      RecyclerView CustomerRV = ViewBindings.findChildViewById(rootView, id);
      if (CustomerRV == null) {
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

      id = R.id.SearchTxt;
      TextInputEditText SearchTxt = ViewBindings.findChildViewById(rootView, id);
      if (SearchTxt == null) {
        break missingId;
      }

      id = R.id.SwipeRefresh;
      SwipeRefreshLayout SwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (SwipeRefresh == null) {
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

      id = R.id.tvSendAlert;
      TextView tvSendAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvSendAlert == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with ClassCastException instead of the missing-view message.
      return new ActivityEmiDueListBinding((LinearLayout) rootView, CustomerRV, Message,
          NoCustomerList, SearchTxt, SwipeRefresh, bottomAppBar, progressLayout, tvSendAlert);
    }
    // id still holds the last id tried, which is the first one not found. For example, if
    // CustomerRV and Message resolve but NoCustomerList does not, the message names NoCustomerList
    // and the five later views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
