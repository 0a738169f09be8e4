/*
 * Binds the activity_take_signature layout, rooted in a RelativeLayout, to eight typed fields: two
 * buttons, two linear layouts, a text view, an image view and two plain views. inflate loads and
 * optionally attaches the layout before calling bind. bind looks the children up by id in the
 * order Reset, Save, SignatureLay, Title, back_image, background_bg_02, rl_toolbar, view_one. A
 * holder is built only if every lookup succeeds; otherwise bind throws with the name of the first
 * missing id.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symezo.ftsskey.R;

public final class ActivityTakeSignatureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton Reset;

  @NonNull
  public final AppCompatButton Save;

  @NonNull
  public final LinearLayout SignatureLay;

  @NonNull
  public final TextView Title;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final View backgroundBg02;

  @NonNull
  public final LinearLayout rlToolbar;

  @NonNull
  public final View viewOne;

  private ActivityTakeSignatureBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton Reset, @NonNull AppCompatButton Save,
      @NonNull LinearLayout SignatureLay, @NonNull TextView Title, @NonNull ImageView backImage,
      @NonNull View backgroundBg02, @NonNull LinearLayout rlToolbar, @NonNull View viewOne) {
    this.rootView = rootView;
    this.Reset = Reset;
    this.Save = Save;
    this.SignatureLay = SignatureLay;
    this.Title = Title;
    this.backImage = backImage;
    this.backgroundBg02 = backgroundBg02;
    this.rlToolbar = rlToolbar;
    this.viewOne = viewOne;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTakeSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach yields a detached root without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTakeSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as this layout's root. Attaching is left to the check below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_take_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTakeSignatureBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.Reset;
      AppCompatButton Reset = ViewBindings.findChildViewById(rootView, id);
      if (Reset == null) {
        break missingId;
      }

      id = R.id.Save;
      AppCompatButton Save = ViewBindings.findChildViewById(rootView, id);
      if (Save == null) {
        break missingId;
      }

      id = R.id.SignatureLay;
      LinearLayout SignatureLay = ViewBindings.findChildViewById(rootView, id);
      if (SignatureLay == null) {
        break missingId;
      }

      id = R.id.Title;
      TextView Title = ViewBindings.findChildViewById(rootView, id);
      if (Title == null) {
        break missingId;
      }

      id = R.id.back_image;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.background_bg_02;
      // Typed only as View, so this lookup fails only when the id is absent, never because of the
      // view's class.
      View backgroundBg02 = ViewBindings.findChildViewById(rootView, id);
      if (backgroundBg02 == null) {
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

      // Runs after all eight lookups returned views; the cast needs the root to be a
      // RelativeLayout, else ClassCastException.
      return new ActivityTakeSignatureBinding((RelativeLayout) rootView, Reset, Save, SignatureLay,
          Title, backImage, backgroundBg02, rlToolbar, viewOne);
    }
    // id holds the lookup that broke out, e.g. R.id.background_bg_02 when the first five were
    // found. Its resource name goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
