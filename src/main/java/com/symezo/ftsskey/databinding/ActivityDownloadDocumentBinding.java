/*
 * Binds the activity_download_document layout: a FrameLayout root that holds a ProgressBar and a
 * WebView. inflate creates the tree, and bind finds both children by id, returning the binding
 * only when both exist.
 */
package com.symezo.ftsskey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symezo.ftsskey.R;

public final class ActivityDownloadDocumentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final WebView webView;

  private ActivityDownloadDocumentBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar progressbar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.progressbar = progressbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownloadDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_download_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadDocumentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // progressbar is checked before webView, so when both are missing the exception names
    // progressbar. The root is cast to FrameLayout only in the constructor call.
    missingId: {
      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityDownloadDocumentBinding((FrameLayout) rootView, progressbar, webView);
    }
    // getResourceName turns the numeric id back into its resource name, so the message ends in,
    // for example, id/webView rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
