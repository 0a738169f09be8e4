/*
 * Wraps the activity_customer_list layout, whose root is a RelativeLayout, and exposes its
 * nineteen child views as public final fields. inflate creates the tree from the layout resource
 * and always ends in bind. bind looks up each child by id in a fixed order and builds the instance
 * through the private constructor only when every one is found. A single missing view aborts the
 * whole binding with an exception that names that view, so no partly filled instance can exist.
 */
package com.symezo.ftsskey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symezo.ftsskey.R;

public final class ActivityCustomerListBinding implements ViewBinding {
  /**
   * Private; callers reach it only through getRoot, whose return type is narrowed from View to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView CustomerRV;

  @NonNull
  public final TextView Message;

  @NonNull
  public final TextView NoCustomerList;

  @NonNull
  public final ImageView Search;

  @NonNull
  public final EditText SearchTxt;

  @NonNull
  public final SwipeRefreshLayout SwipeRefresh;

  @NonNull
  public final ImageView backImage;

  /**
   * Declared as plain View, so bind accepts any view type under the background_bg_02 id; viewOne
   * is typed the same way.
   */
  @NonNull
  public final View backgroundBg02;

  @NonNull
  public final ImageView customerListIcon;

  @NonNull
  public final ImageView icFilter;

  @NonNull
  public final ImageView icSync;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final FrameLayout llSearch;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final LinearLayout rlToolbar;

  @NonNull
  public final Spinner spinnerAppType;

  @NonNull
  public final Spinner spinnerFL;

  @NonNull
  public final TextView totalCount;

  @NonNull
  public final View viewOne;

  private ActivityCustomerListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView CustomerRV, @NonNull TextView Message, @NonNull TextView NoCustomerList,
      @NonNull ImageView Search, @NonNull EditText SearchTxt,
      @NonNull SwipeRefreshLayout SwipeRefresh, @NonNull ImageView backImage,
      @NonNull View backgroundBg02, @NonNull ImageView customerListIcon,
      @NonNull ImageView icFilter, @NonNull ImageView icSync, @NonNull LinearLayout linear,
      @NonNull FrameLayout llSearch, @NonNull LinearLayout progressLayout,
      @NonNull LinearLayout rlToolbar, @NonNull Spinner spinnerAppType, @NonNull Spinner spinnerFL,
      @NonNull TextView totalCount, @NonNull View viewOne) {
    this.rootView = rootView;
    this.CustomerRV = CustomerRV;
    this.Message = Message;
    this.NoCustomerList = NoCustomerList;
    this.Search = Search;
    this.SearchTxt = SearchTxt;
    this.SwipeRefresh = SwipeRefresh;
    this.backImage = backImage;
    this.backgroundBg02 = backgroundBg02;
    this.customerListIcon = customerListIcon;
    this.icFilter = icFilter;
    this.icSync = icSync;
    this.linear = linear;
    this.llSearch = llSearch;
    this.progressLayout = progressLayout;
    this.rlToolbar = rlToolbar;
    this.spinnerAppType = spinnerAppType;
    this.spinnerFL = spinnerFL;
    this.totalCount = totalCount;
    this.viewOne = viewOne;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent. With parent null, the root gets no layout params
    // derived from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The root is added by hand below after
    // inflation, and bind runs on it in either case.
    View root = inflater.inflate(R.layout.activity_customer_list, parent, false);
    if (attachToParent) {
      // parent is @Nullable but is used unchecked here, so attachToParent true with a null parent
      // throws NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path after it, with id
    // still holding the failing id. Reaching the return means all nineteen views were found.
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

      id = R.id.Search;
      ImageView Search = ViewBindings.findChildViewById(rootView, id);
      if (Search == null) {
        break missingId;
      }

      id = R.id.SearchTxt;
      EditText SearchTxt = ViewBindings.findChildViewById(rootView, id);
      if (SearchTxt == null) {
        break missingId;
      }

      id = R.id.SwipeRefresh;
      SwipeRefreshLayout SwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (SwipeRefresh == null) {
        break missingId;
      }

      // Layout ids use underscores while fields use camelCase, so back_image binds to backImage.
      // Renaming an id in the layout needs the matching R.id reference changed here, or this line
      // no longer compiles.
      id = R.id.back_image;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.background_bg_02;
      View backgroundBg02 = ViewBindings.findChildViewById(rootView, id);
      if (backgroundBg02 == null) {
        break missingId;
      }

      id = R.id.customer_list_icon;
      ImageView customerListIcon = ViewBindings.findChildViewById(rootView, id);
      if (customerListIcon == null) {
        break missingId;
      }

      id = R.id.ic_filter;
      ImageView icFilter = ViewBindings.findChildViewById(rootView, id);
      if (icFilter == null) {
        break missingId;
      }

      id = R.id.ic_sync;
      ImageView icSync = ViewBindings.findChildViewById(rootView, id);
      if (icSync == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.ll_search;
      FrameLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      LinearLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.spinnerAppType;
      Spinner spinnerAppType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerAppType == null) {
        break missingId;
      }

      id = R.id.spinnerFL;
      Spinner spinnerFL = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFL == null) {
        break missingId;
      }

      id = R.id.total_count;
      TextView totalCount = ViewBindings.findChildViewById(rootView, id);
      if (totalCount == null) {
        break missingId;
      }

      id = R.id.view_one;
      View viewOne = ViewBindings.findChildViewById(rootView, id);
      if (viewOne == null) {
        break missingId;
      }

      return new ActivityCustomerListBinding((RelativeLayout) rootView, CustomerRV, Message,
          NoCustomerList, Search, SearchTxt, SwipeRefresh, backImage, backgroundBg02,
          customerListIcon, icFilter, icSync, linear, llSearch, progressLayout, rlToolbar,
          spinnerAppType, spinnerFL, totalCount, viewOne);
    }
    // Example: if spinnerFL and total_count are both absent, spinnerFL is checked first. id then
    // holds R.id.spinnerFL, and getResourceName yields a name ending in id/spinnerFL, which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
