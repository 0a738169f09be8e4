/*
 * Binds the notification layout. inflate builds the view tree, and bind finds two required
 * children, the empty-list label and the notification RecyclerView, failing fast if either is
 * absent. The root FrameLayout and both views are held as final references for the life of the
 * object, so a new view tree needs a new binding.
 */
package com.symezo.ftsskey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symezo.ftsskey.R;

public final class ActivityNotificationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView NoNotificationList;

  @NonNull
  public final RecyclerView NotificationRV;

  private ActivityNotificationBinding(@NonNull FrameLayout rootView,
      @NonNull TextView NoNotificationList, @NonNull RecyclerView NotificationRV) {
    this.rootView = rootView;
    this.NoNotificationList = NoNotificationList;
    this.NotificationRV = NotificationRV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; when attachToParent is true the root is added
    // afterwards, and that step throws if parent is null.
    View root = inflater.inflate(R.layout.activity_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. If NoNotificationList is missing, the break happens before
    // NotificationRV is searched, so the exception reports only the first absent id, never both.
    missingId: {
      id = R.id.NoNotificationList;
      TextView NoNotificationList = ViewBindings.findChildViewById(rootView, id);
      if (NoNotificationList == null) {
        break missingId;
      }

      id = R.id.NotificationRV;
      RecyclerView NotificationRV = ViewBindings.findChildViewById(rootView, id);
      if (NotificationRV == null) {
        break missingId;
      }

      // Requires a FrameLayout root; any other root type throws ClassCastException.
      return new ActivityNotificationBinding((FrameLayout) rootView, NoNotificationList,
          NotificationRV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
