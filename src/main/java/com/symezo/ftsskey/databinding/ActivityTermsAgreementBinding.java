/*
 * Holds typed references to the views of the activity_terms_agreement layout, so callers reach
 * each view through a field instead of looking it up by id. Either inflate overload builds the
 * view tree and hands its root to bind. bind finds ten views by id in a fixed order and stops at
 * the first one absent; if all are found, it passes them with the root to the private constructor.
 * The resulting object keeps those views in final fields for its whole life, and getRoot returns
 * the root as a CoordinatorLayout for the caller to place on screen.
 */
package com.symezo.ftsskey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symezo.ftsskey.R;
import com.google.android.material.bottomappbar.BottomAppBar;

public final class ActivityTermsAgreementBinding implements ViewBinding {
  /**
   * Set once from bind's argument and exposed only through getRoot, already cast to
   * CoordinatorLayout so callers get the concrete type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public view field is final and non-null once construction succeeds, because bind checks
   * every lookup before it calls the constructor.
   */
  @NonNull
  public final Toolbar appBar;

  @NonNull
  public final BottomAppBar bottomAppBar;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView iagree;

  @NonNull
  public final ImageView spinnerPrivacy;

  @NonNull
  public final ImageView spinnerTerms;

  @NonNull
  public final TextView textPrivacy;

  @NonNull
  public final TextView textPrivacyContent;

  @NonNull
  public final TextView textTerms;

  @NonNull
  public final TextView textTermsContent;

  private ActivityTermsAgreementBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Toolbar appBar, @NonNull BottomAppBar bottomAppBar, @NonNull TextView cancel,
      @NonNull TextView iagree, @NonNull ImageView spinnerPrivacy, @NonNull ImageView spinnerTerms,
      @NonNull TextView textPrivacy, @NonNull TextView textPrivacyContent,
      @NonNull TextView textTerms, @NonNull TextView textTermsContent) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bottomAppBar = bottomAppBar;
    this.cancel = cancel;
    this.iagree = iagree;
    this.spinnerPrivacy = spinnerPrivacy;
    this.spinnerTerms = spinnerTerms;
    this.textPrivacy = textPrivacy;
    this.textPrivacyContent = textPrivacyContent;
    this.textTerms = textTerms;
    this.textTermsContent = textTermsContent;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTermsAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container; the caller must add getRoot to a window or parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTermsAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params, while attaching is always false
    // here, so inflate returns the layout's own top view rather than the parent. If attachToParent
    // is true and parent is null, parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_terms_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTermsAgreementBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    // Each lookup overwrites id before searching, so after a break, id holds the first absent id.
    // For example, if appBar is found but bottomAppBar is not, id is R.id.bottomAppBar and the
    // eight later ids are never searched.
    missingId: {
      id = R.id.appBar;
      // findChildViewById searches beneath rootView and returns null when nothing matches; the
      // result is cast to Toolbar on assignment, so a view of another class under this id throws
      // ClassCastException rather than reaching the null check.
      Toolbar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bottomAppBar;
      BottomAppBar bottomAppBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomAppBar == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.iagree;
      TextView iagree = ViewBindings.findChildViewById(rootView, id);
      if (iagree == null) {
        break missingId;
      }

      id = R.id.spinnerPrivacy;
      ImageView spinnerPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPrivacy == null) {
        break missingId;
      }

      id = R.id.spinnerTerms;
      ImageView spinnerTerms = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTerms == null) {
        break missingId;
      }

      id = R.id.textPrivacy;
      TextView textPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (textPrivacy == null) {
        break missingId;
      }

      id = R.id.textPrivacyContent;
      TextView textPrivacyContent = ViewBindings.findChildViewById(rootView, id);
      if (textPrivacyContent == null) {
        break missingId;
      }

      id = R.id.textTerms;
      TextView textTerms = ViewBindings.findChildViewById(rootView, id);
      if (textTerms == null) {
        break missingId;
      }

      id = R.id.textTermsContent;
      TextView textTermsContent = ViewBindings.findChildViewById(rootView, id);
      if (textTermsContent == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast throws ClassCastException if the
      // layout's top element is not a CoordinatorLayout.
      return new ActivityTermsAgreementBinding((CoordinatorLayout) rootView, appBar, bottomAppBar,
          cancel, iagree, spinnerPrivacy, spinnerTerms, textPrivacy, textPrivacyContent, textTerms,
          textTermsContent);
    }
    // getResourceName turns the int id into its package:type/entry name, so a missing bottomAppBar
    // yields a message ending in id/bottomAppBar; the local variable may share the label's name
    // because Java keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
