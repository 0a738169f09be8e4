/*
 * Binds the activity_simchangelist layout, rooted in a LinearLayout, to five typed fields: a
 * RecyclerView, two text views, a SwipeRefreshLayout and a linear layout. The inflate overloads
 * load the layout and pass its root to bind. bind looks each child up by id and either returns a
 * full holder or throws, naming the first absent id.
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

public final class ActivitySimchangelistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView CustomerRV;

  @NonNull
  public final TextView Message;

  @NonNull
  public final TextView NoCustomerList;

  @NonNull
  public final SwipeRefreshLayout SwipeRefresh;

  @NonNull
  public final LinearLayout progressLayout;

  private ActivitySimchangelistBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView CustomerRV, @NonNull TextView Message, @NonNull TextView NoCustomerList,
      @NonNull SwipeRefreshLayout SwipeRefresh, @NonNull LinearLayout progressLayout) {
    this.rootView = rootView;
    this.CustomerRV = CustomerRV;
    this.Message = Message;
    this.NoCustomerList = NoCustomerList;
    this.SwipeRefresh = SwipeRefresh;
    this.progressLayout = progressLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySimchangelistBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySimchangelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When attachToParent is true the view is added to parent
    // below instead, so parent must then be non-null, and bind still gets this layout's root.
    View root = inflater.inflate(R.layout.activity_simchangelist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySimchangelistBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first missing view.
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

      id = R.id.SwipeRefresh;
      // SwipeRefresh must be a SwipeRefreshLayout and CustomerRV a RecyclerView, since the typed
      // assignments throw ClassCastException for other view classes.
      SwipeRefreshLayout SwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (SwipeRefresh == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      // The LinearLayout cast relies on the layout's root type and runs only after all five views
      // are found.
      return new ActivitySimchangelistBinding((LinearLayout) rootView, CustomerRV, Message,
          NoCustomerList, SwipeRefresh, progressLayout);
    }
    // If CustomerRV alone is missing, the block is left on its first check and the message names
    // CustomerRV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
