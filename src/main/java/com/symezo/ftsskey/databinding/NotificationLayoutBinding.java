/*
 * Holds typed references to the views of notification_layout: a CircleImageView and three
 * TextViews inside a LinearLayout root. The inflate methods build the tree and delegate to bind.
 * bind can also wrap an existing tree: it locates each child in turn and constructs the holder
 * only when all four are found. A missing child produces a NullPointerException that carries the
 * child's resource name.
 */
package com.symezo.ftsskey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symezo.ftsskey.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class NotificationLayoutBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; bind casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CircleImageView from the de.hdodenhof circleimageview library, so the layout must use
   * that class for this id.
   */
  @NonNull
  public final CircleImageView DeleteNotification;

  @NonNull
  public final TextView NotificationBody;

  @NonNull
  public final TextView NotificationDate;

  @NonNull
  public final TextView NotificationTitle;

  /**
   * Private, so holders come only from bind, once all four children have been located.
   */
  private NotificationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView DeleteNotification, @NonNull TextView NotificationBody,
      @NonNull TextView NotificationDate, @NonNull TextView NotificationTitle) {
    this.rootView = rootView;
    this.DeleteNotification = DeleteNotification;
    this.NotificationBody = NotificationBody;
    this.NotificationDate = NotificationDate;
    this.NotificationTitle = NotificationTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view with no parent, so it is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false here and done manually below. A true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.notification_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationLayoutBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so on an early exit it still identifies the missing child.
    int id;
    missingId: {
      id = R.id.DeleteNotification;
      CircleImageView DeleteNotification = ViewBindings.findChildViewById(rootView, id);
      if (DeleteNotification == null) {
        break missingId;
      }

      id = R.id.NotificationBody;
      TextView NotificationBody = ViewBindings.findChildViewById(rootView, id);
      if (NotificationBody == null) {
        break missingId;
      }

      id = R.id.NotificationDate;
      TextView NotificationDate = ViewBindings.findChildViewById(rootView, id);
      if (NotificationDate == null) {
        break missingId;
      }

      id = R.id.NotificationTitle;
      TextView NotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (NotificationTitle == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root, otherwise a ClassCastException is thrown.
      return new NotificationLayoutBinding((LinearLayout) rootView, DeleteNotification,
          NotificationBody, NotificationDate, NotificationTitle);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
