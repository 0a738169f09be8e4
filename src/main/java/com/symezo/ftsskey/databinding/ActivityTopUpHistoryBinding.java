/*
 * Holds typed references to nine views of the activity_top_up_history layout under a
 * RelativeLayout root. inflate creates the tree and delegates to bind, which looks each id up in
 * turn. bind throws a NullPointerException naming the first id it cannot find; otherwise it builds
 * the object through the private constructor. Two of the views are held only as plain View, so
 * their lookups never fail on type.
 */
package com.symezo.ftsskey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symezo.ftsskey.R;

public final class ActivityTopUpHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Ids that contain underscores, such as back_image, become camelCase fields such as backImage,
   * while ids already in mixed case, like Message and TopUpHistoryRV, keep their spelling,
   * upper-case first letter included.
   */
  @NonNull
  public final TextView Message;

  @NonNull
  public final TextView NoTopUpHistory;

  @NonNull
  public final SwipeRefreshLayout SwipeRefresh;

  @NonNull
  public final RecyclerView TopUpHistoryRV;

  @NonNull
  public final ImageView backImage;

  /**
   * Typed as plain View, as is viewOne, so any view class under background_bg_02 satisfies the
   * lookup; callers must cast it themselves to use anything narrower.
   */
  @NonNull
  public final View backgroundBg02;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final LinearLayout rlToolbar;

  @NonNull
  public final View viewOne;

  /**
   * Private, so instances exist only after bind has checked that all nine views are present.
   */
  private ActivityTopUpHistoryBinding(@NonNull RelativeLayout rootView, @NonNull TextView Message,
      @NonNull TextView NoTopUpHistory, @NonNull SwipeRefreshLayout SwipeRefresh,
      @NonNull RecyclerView TopUpHistoryRV, @NonNull ImageView backImage,
      @NonNull View backgroundBg02, @NonNull LinearLayout progressLayout,
      @NonNull LinearLayout rlToolbar, @NonNull View viewOne) {
    this.rootView = rootView;
    this.Message = Message;
    this.NoTopUpHistory = NoTopUpHistory;
    this.SwipeRefresh = SwipeRefresh;
    this.TopUpHistoryRV = TopUpHistoryRV;
    this.backImage = backImage;
    this.backgroundBg02 = backgroundBg02;
    this.progressLayout = progressLayout;
    this.rlToolbar = rlToolbar;
    this.viewOne = viewOne;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopUpHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attaching, so the root gets no container layout params and the
    // caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopUpHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false in this call, so inflate returns the layout's root rather than the
    // parent; addView below does the attaching, and throws NullPointerException if attachToParent
    // is true but parent is null.
    View root = inflater.inflate(R.layout.activity_top_up_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopUpHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    // Nine lookups run in a fixed order, and only the first missing id is reported. If both
    // SwipeRefresh and view_one are absent, id holds R.id.SwipeRefresh at the break, because the
    // search stops there.
    missingId: {
      id = R.id.Message;
      TextView Message = ViewBindings.findChildViewById(rootView, id);
      if (Message == null) {
        break missingId;
      }

      id = R.id.NoTopUpHistory;
      TextView NoTopUpHistory = ViewBindings.findChildViewById(rootView, id);
      if (NoTopUpHistory == null) {
        break missingId;
      }

      id = R.id.SwipeRefresh;
      // The result is cast to SwipeRefreshLayout on assignment, so a different view class under
      // this id throws ClassCastException instead of reaching the null check.
      SwipeRefreshLayout SwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (SwipeRefresh == null) {
        break missingId;
      }

      id = R.id.TopUpHistoryRV;
      RecyclerView TopUpHistoryRV = ViewBindings.findChildViewById(rootView, id);
      if (TopUpHistoryRV == null) {
        break missingId;
      }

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

      id = R.id.view_one;
      View viewOne = ViewBindings.findChildViewById(rootView, id);
      if (viewOne == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout; otherwise bind throws
      // ClassCastException even when all nine views were found.
      return new ActivityTopUpHistoryBinding((RelativeLayout) rootView, Message, NoTopUpHistory,
          SwipeRefresh, TopUpHistoryRV, backImage, backgroundBg02, progressLayout, rlToolbar,
          viewOne);
    }
    // Converts the remembered id to its package:type/entry resource name, so the exception message
    // says which view was absent rather than printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
