/*
 * Binds the activity_dashboard layout. The root RelativeLayout is exposed both through getRoot and
 * as MainLayout, and twenty-three descendants are resolved by id, among them two RecyclerViews, a
 * SwipeRefreshLayout and a SliderView from the autoimageslider library. inflate builds the tree
 * and passes its root to bind. bind resolves each id in turn and constructs the instance once, so
 * a caller gets either a complete binding or an exception. The fields are final and set only in
 * the private constructor, so a binding stays tied to the one tree it was built from.
 */
package com.symezo.ftsskey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.smarteist.autoimageslider.SliderView;

public final class ActivityDashboardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind takes it from the root by a cast rather than by an id search.
   */
  @NonNull
  public final RelativeLayout MainLayout;

  @NonNull
  public final FloatingActionButton Process1;

  @NonNull
  public final TextView Process1TV;

  @NonNull
  public final FloatingActionButton Process2;

  @NonNull
  public final TextView Process2TV;

  @NonNull
  public final SwipeRefreshLayout SwipeRefresh;

  @NonNull
  public final ImageView gadgetPowerLockerLogo;

  @NonNull
  public final ImageView imageLogout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout llCardview;

  @NonNull
  public final LinearLayout llRetailerName;

  @NonNull
  public final RelativeLayout llTop;

  @NonNull
  public final ImageView notification;

  @NonNull
  public final TextView notificationBag;

  @NonNull
  public final ImageView notificationKeygen;

  @NonNull
  public final FrameLayout notificationKeygenPart;

  @NonNull
  public final FrameLayout notificationPart;

  @NonNull
  public final RecyclerView recyclerViewHorizontal;

  @NonNull
  public final RecyclerView recyclerViewVertical;

  @NonNull
  public final TextView retailerName;

  @NonNull
  public final ImageView simchangeKeygen;

  @NonNull
  public final FrameLayout simchangeKeygenPart;

  /**
   * The type comes from the autoimageslider library, so that dependency must be on the classpath
   * for this class to compile.
   */
  @NonNull
  public final SliderView slider;

  @NonNull
  public final TextView welcome;

  /**
   * Only stores references. The argument order must match the call in bind, where neighbouring
   * parameters often share a type; for example, Process1TV and Process2TV are both TextView, so
   * swapping them would still compile.
   */
  private ActivityDashboardBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout MainLayout, @NonNull FloatingActionButton Process1,
      @NonNull TextView Process1TV, @NonNull FloatingActionButton Process2,
      @NonNull TextView Process2TV, @NonNull SwipeRefreshLayout SwipeRefresh,
      @NonNull ImageView gadgetPowerLockerLogo, @NonNull ImageView imageLogout,
      @NonNull ImageView imageView, @NonNull LinearLayout llCardview,
      @NonNull LinearLayout llRetailerName, @NonNull RelativeLayout llTop,
      @NonNull ImageView notification, @NonNull TextView notificationBag,
      @NonNull ImageView notificationKeygen, @NonNull FrameLayout notificationKeygenPart,
      @NonNull FrameLayout notificationPart, @NonNull RecyclerView recyclerViewHorizontal,
      @NonNull RecyclerView recyclerViewVertical, @NonNull TextView retailerName,
      @NonNull ImageView simchangeKeygen, @NonNull FrameLayout simchangeKeygenPart,
      @NonNull SliderView slider, @NonNull TextView welcome) {
    this.rootView = rootView;
    this.MainLayout = MainLayout;
    this.Process1 = Process1;
    this.Process1TV = Process1TV;
    this.Process2 = Process2;
    this.Process2TV = Process2TV;
    this.SwipeRefresh = SwipeRefresh;
    this.gadgetPowerLockerLogo = gadgetPowerLockerLogo;
    this.imageLogout = imageLogout;
    this.imageView = imageView;
    this.llCardview = llCardview;
    this.llRetailerName = llRetailerName;
    this.llTop = llTop;
    this.notification = notification;
    this.notificationBag = notificationBag;
    this.notificationKeygen = notificationKeygen;
    this.notificationKeygenPart = notificationKeygenPart;
    this.notificationPart = notificationPart;
    this.recyclerViewHorizontal = recyclerViewHorizontal;
    this.recyclerViewVertical = recyclerViewVertical;
    this.retailerName = retailerName;
    this.simchangeKeygen = simchangeKeygen;
    this.simchangeKeygenPart = simchangeKeygenPart;
    this.slider = slider;
    this.welcome = welcome;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): there is no parent, so the root is neither attached
    // nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent together with false lets the inflater build layout params for the root from
    // the parent's type, while the attach is deferred to addView below.
    View root = inflater.inflate(R.layout.activity_dashboard, parent, false);
    if (attachToParent) {
      // There is no null check on parent, so attachToParent true with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDashboardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException rather than with the missing-view exception. The same cast is repeated
      // in the constructor call.
      RelativeLayout MainLayout = (RelativeLayout) rootView;

      // From here on, each id is assigned before its lookup, so the error path after the block can
      // name whichever view was not found.
      id = R.id.Process1;
      FloatingActionButton Process1 = ViewBindings.findChildViewById(rootView, id);
      if (Process1 == null) {
        break missingId;
      }

      id = R.id.Process1TV;
      TextView Process1TV = ViewBindings.findChildViewById(rootView, id);
      if (Process1TV == null) {
        break missingId;
      }

      id = R.id.Process2;
      FloatingActionButton Process2 = ViewBindings.findChildViewById(rootView, id);
      if (Process2 == null) {
        break missingId;
      }

      id = R.id.Process2TV;
      TextView Process2TV = ViewBindings.findChildViewById(rootView, id);
      if (Process2TV == null) {
        break missingId;
      }

      id = R.id.SwipeRefresh;
      SwipeRefreshLayout SwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (SwipeRefresh == null) {
        break missingId;
      }

      id = R.id.gadget_power_locker_logo;
      ImageView gadgetPowerLockerLogo = ViewBindings.findChildViewById(rootView, id);
      if (gadgetPowerLockerLogo == null) {
        break missingId;
      }

      id = R.id.imageLogout;
      ImageView imageLogout = ViewBindings.findChildViewById(rootView, id);
      if (imageLogout == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ll_cardview;
      LinearLayout llCardview = ViewBindings.findChildViewById(rootView, id);
      if (llCardview == null) {
        break missingId;
      }

      id = R.id.ll_retailer_name;
      LinearLayout llRetailerName = ViewBindings.findChildViewById(rootView, id);
      if (llRetailerName == null) {
        break missingId;
      }

      // Typed RelativeLayout here. If the view under this id in the layout is another class, the
      // assignment from findChildViewById fails at runtime with ClassCastException.
      id = R.id.ll_top;
      RelativeLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.notification;
      ImageView notification = ViewBindings.findChildViewById(rootView, id);
      if (notification == null) {
        break missingId;
      }

      id = R.id.notification_bag;
      TextView notificationBag = ViewBindings.findChildViewById(rootView, id);
      if (notificationBag == null) {
        break missingId;
      }

      id = R.id.notification_keygen;
      ImageView notificationKeygen = ViewBindings.findChildViewById(rootView, id);
      if (notificationKeygen == null) {
        break missingId;
      }

      id = R.id.notification_keygenPart;
      FrameLayout notificationKeygenPart = ViewBindings.findChildViewById(rootView, id);
      if (notificationKeygenPart == null) {
        break missingId;
      }

      id = R.id.notificationPart;
      FrameLayout notificationPart = ViewBindings.findChildViewById(rootView, id);
      if (notificationPart == null) {
        break missingId;
      }

      id = R.id.recyclerView_horizontal;
      RecyclerView recyclerViewHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHorizontal == null) {
        break missingId;
      }

      id = R.id.recyclerView_vertical;
      RecyclerView recyclerViewVertical = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewVertical == null) {
        break missingId;
      }

      id = R.id.retailer_name;
      TextView retailerName = ViewBindings.findChildViewById(rootView, id);
      if (retailerName == null) {
        break missingId;
      }

      id = R.id.simchange_keygen;
      ImageView simchangeKeygen = ViewBindings.findChildViewById(rootView, id);
      if (simchangeKeygen == null) {
        break missingId;
      }

      id = R.id.simchange_keygenPart;
      FrameLayout simchangeKeygenPart = ViewBindings.findChildViewById(rootView, id);
      if (simchangeKeygenPart == null) {
        break missingId;
      }

      id = R.id.slider;
      SliderView slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.welcome;
      TextView welcome = ViewBindings.findChildViewById(rootView, id);
      if (welcome == null) {
        break missingId;
      }

      return new ActivityDashboardBinding((RelativeLayout) rootView, MainLayout, Process1,
          Process1TV, Process2, Process2TV, SwipeRefresh, gadgetPowerLockerLogo, imageLogout,
          imageView, llCardview, llRetailerName, llTop, notification, notificationBag,
          notificationKeygen, notificationKeygenPart, notificationPart, recyclerViewHorizontal,
          recyclerViewVertical, retailerName, simchangeKeygen, simchangeKeygenPart, slider, welcome);
    }
    // Reached only by a break. Example: with slider absent, id equals R.id.slider and the message
    // ends with its resource name, id/slider. NullPointerException is unchecked, so callers are
    // not forced to handle it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
