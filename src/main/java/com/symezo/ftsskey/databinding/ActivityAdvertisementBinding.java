/*
 * Holds direct references to the views of the activity_advertisement layout, so callers do not
 * repeat lookups. Callers get an instance through inflate, which builds the view tree and passes
 * its root to bind, or they call bind on a tree that is already inflated. bind resolves the six
 * child views by id and passes them, with the root, to the private constructor. Every field is
 * final once built, and getRoot returns the ScrollView that was inflated.
 */
package com.symezo.ftsskey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symezo.ftsskey.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityAdvertisementBinding implements ViewBinding {
  /**
   * The inflated root. bind casts the view it receives to ScrollView, so a layout whose root is
   * another type fails there with ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView Message;

  @NonNull
  public final AppCompatButton Submit;

  @NonNull
  public final TextInputEditText Title;

  @NonNull
  public final FloatingActionButton Upload;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout progressLayout;

  private ActivityAdvertisementBinding(@NonNull ScrollView rootView, @NonNull TextView Message,
      @NonNull AppCompatButton Submit, @NonNull TextInputEditText Title,
      @NonNull FloatingActionButton Upload, @NonNull ImageView image,
      @NonNull LinearLayout progressLayout) {
    this.rootView = rootView;
    this.Message = Message;
    this.Submit = Submit;
    this.Title = Title;
    this.Upload = Upload;
    this.image = image;
    this.progressLayout = progressLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdvertisementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvertisementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params that fit it. Attaching is left false
    // here and done by the explicit addView below, so attachToParent true with a null parent fails
    // on addView with NullPointerException.
    View root = inflater.inflate(R.layout.activity_advertisement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvertisementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching. When a view is absent, the break leaves id
    // naming that view, so only the first missing id in this order is reported.
    missingId: {
      id = R.id.Message;
      TextView Message = ViewBindings.findChildViewById(rootView, id);
      if (Message == null) {
        break missingId;
      }

      id = R.id.Submit;
      AppCompatButton Submit = ViewBindings.findChildViewById(rootView, id);
      if (Submit == null) {
        break missingId;
      }

      id = R.id.Title;
      TextInputEditText Title = ViewBindings.findChildViewById(rootView, id);
      if (Title == null) {
        break missingId;
      }

      id = R.id.Upload;
      FloatingActionButton Upload = ViewBindings.findChildViewById(rootView, id);
      if (Upload == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      return new ActivityAdvertisementBinding((ScrollView) rootView, Message, Submit, Title, Upload,
          image, progressLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
