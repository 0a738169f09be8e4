/*
 * Binds the old EMI due list layout, rooted in a LinearLayout, to typed references. It exposes the
 * customer RecyclerView, the message and empty-list labels, a search field, a pull-to-refresh
 * container and a progress container. inflate builds the tree from the layout resource and hands
 * the root to bind. bind resolves six ids in a fixed order and either returns a fully populated
 * holder or throws an exception naming the first id it could not find.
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
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityOldEmiDueListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView CustomerRV;

  @NonNull
  public final TextView Message;

  @NonNull
  public final TextView NoCustomerList;

  /**
   * A Material TextInputEditText, so its getText returns an Editable rather than a String.
   */
  @NonNull
  public final TextInputEditText SearchTxt;

  /**
   * The pull-to-refresh container; it is a separate view from progressLayout.
   */
  @NonNull
  public final SwipeRefreshLayout SwipeRefresh;

  @NonNull
  public final LinearLayout progressLayout;

  private ActivityOldEmiDueListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView CustomerRV, @NonNull TextView Message,
      @NonNull TextView NoCustomerList, @NonNull TextInputEditText SearchTxt,
      @NonNull SwipeRefreshLayout SwipeRefresh, @NonNull LinearLayout progressLayout) {
    this.rootView = rootView;
    this.CustomerRV = CustomerRV;
    this.Message = Message;
    this.NoCustomerList = NoCustomerList;
    this.SearchTxt = SearchTxt;
    this.SwipeRefresh = SwipeRefresh;
    this.progressLayout = progressLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOldEmiDueListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOldEmiDueListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by the addView below, not by the inflater, so passing true with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_old_emi_due_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOldEmiDueListBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. For example, if SearchTxt is absent, the break leaves id
    // at R.id.SearchTxt, and SwipeRefresh and progressLayout are never searched.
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

      id = R.id.progressLayout;
      LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      // The cast requires the root element to be a LinearLayout, or a ClassCastException is
      // thrown.
      return new ActivityOldEmiDueListBinding((LinearLayout) rootView, CustomerRV, Message,
          NoCustomerList, SearchTxt, SwipeRefresh, progressLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
