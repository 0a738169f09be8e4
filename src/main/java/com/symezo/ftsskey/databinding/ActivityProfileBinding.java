/*
 * Binds the profile layout, rooted in a RelativeLayout, to 19 required child views. These are a
 * message label, two LinearLayout sections, a pull-to-refresh container, a back image and a list
 * icon, an animated GIF view, eight profile text labels, a progress container, a toolbar row and
 * two plain View elements. inflate builds the tree from the layout resource and passes the root to
 * bind. bind looks up every id in a fixed order and builds the holder only if all are found. The
 * holder's fields are final, so a binding stays tied to the single view tree it was created from.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symezo.ftsskey.R;

import pl.droidsonroids.gif.GifImageView;

public final class ActivityProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView Message;

  @NonNull
  public final LinearLayout PaymentOption;

  @NonNull
  public final LinearLayout RetailerSignature;

  @NonNull
  public final SwipeRefreshLayout SwipeRefresh;

  @NonNull
  public final ImageView backImage;

  /**
   * Typed as a plain View, like viewOne, so only View methods such as setVisibility or
   * setBackground are reachable without a cast.
   */
  @NonNull
  public final View backgroundBg02;

  @NonNull
  public final ImageView customerListIcon;

  /**
   * A GifImageView from the pl.droidsonroids.gif library. It is an ImageView subclass that can
   * also show animated GIF drawables.
   */
  @NonNull
  public final GifImageView img;

  /**
   * The eight profile_* labels (address, city, company, distributor, email, mobile, name, state)
   * are plain TextViews with no formatting applied here; callers set their text.
   */
  @NonNull
  public final TextView profileAddress;

  @NonNull
  public final TextView profileCity;

  @NonNull
  public final TextView profileCompany;

  @NonNull
  public final TextView profileDistributor;

  @NonNull
  public final TextView profileEmail;

  @NonNull
  public final TextView profileMobile;

  @NonNull
  public final TextView profileName;

  @NonNull
  public final TextView profileState;

  /**
   * Separate from SwipeRefresh; this binding ties no visibility or state between the two.
   */
  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final LinearLayout rlToolbar;

  @NonNull
  public final View viewOne;

  /**
   * Takes the root and the 19 children in the same order that bind finds them. Adding a view to
   * the layout means adding a field, a parameter, an assignment and a lookup, each in the matching
   * position, or the arguments shift onto the wrong fields where their types happen to match.
   */
  private ActivityProfileBinding(@NonNull RelativeLayout rootView, @NonNull TextView Message,
      @NonNull LinearLayout PaymentOption, @NonNull LinearLayout RetailerSignature,
      @NonNull SwipeRefreshLayout SwipeRefresh, @NonNull ImageView backImage,
      @NonNull View backgroundBg02, @NonNull ImageView customerListIcon, @NonNull GifImageView img,
      @NonNull TextView profileAddress, @NonNull TextView profileCity,
      @NonNull TextView profileCompany, @NonNull TextView profileDistributor,
      @NonNull TextView profileEmail, @NonNull TextView profileMobile, @NonNull TextView profileName,
      @NonNull TextView profileState, @NonNull LinearLayout progressLayout,
      @NonNull LinearLayout rlToolbar, @NonNull View viewOne) {
    this.rootView = rootView;
    this.Message = Message;
    this.PaymentOption = PaymentOption;
    this.RetailerSignature = RetailerSignature;
    this.SwipeRefresh = SwipeRefresh;
    this.backImage = backImage;
    this.backgroundBg02 = backgroundBg02;
    this.customerListIcon = customerListIcon;
    this.img = img;
    this.profileAddress = profileAddress;
    this.profileCity = profileCity;
    this.profileCompany = profileCompany;
    this.profileDistributor = profileDistributor;
    this.profileEmail = profileEmail;
    this.profileMobile = profileMobile;
    this.profileName = profileName;
    this.profileState = profileState;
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
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. A true attachToParent is served by the addView below,
    // which throws if parent is null.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each of the 19 lookups, so on a break it names the first failure.
    // For example, if every view up to profile_city exists but profile_city does not, the message
    // names profile_city, and profile_company onward is never searched.
    missingId: {
      id = R.id.Message;
      TextView Message = ViewBindings.findChildViewById(rootView, id);
      if (Message == null) {
        break missingId;
      }

      id = R.id.PaymentOption;
      LinearLayout PaymentOption = ViewBindings.findChildViewById(rootView, id);
      if (PaymentOption == null) {
        break missingId;
      }

      id = R.id.RetailerSignature;
      LinearLayout RetailerSignature = ViewBindings.findChildViewById(rootView, id);
      if (RetailerSignature == null) {
        break missingId;
      }

      id = R.id.SwipeRefresh;
      SwipeRefreshLayout SwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (SwipeRefresh == null) {
        break missingId;
      }

      id = R.id.back_image;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      // Snake-case ids map to camel-case fields here (background_bg_02 to backgroundBg02, and
      // likewise for back_image, customer_list_icon, profile_*, rl_toolbar and view_one), so a
      // rename must touch both forms.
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

      id = R.id.img;
      GifImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.profile_address;
      TextView profileAddress = ViewBindings.findChildViewById(rootView, id);
      if (profileAddress == null) {
        break missingId;
      }

      id = R.id.profile_city;
      TextView profileCity = ViewBindings.findChildViewById(rootView, id);
      if (profileCity == null) {
        break missingId;
      }

      id = R.id.profile_company;
      TextView profileCompany = ViewBindings.findChildViewById(rootView, id);
      if (profileCompany == null) {
        break missingId;
      }

      id = R.id.profile_distributor;
      TextView profileDistributor = ViewBindings.findChildViewById(rootView, id);
      if (profileDistributor == null) {
        break missingId;
      }

      id = R.id.profile_email;
      TextView profileEmail = ViewBindings.findChildViewById(rootView, id);
      if (profileEmail == null) {
        break missingId;
      }

      id = R.id.profile_mobile;
      TextView profileMobile = ViewBindings.findChildViewById(rootView, id);
      if (profileMobile == null) {
        break missingId;
      }

      id = R.id.profile_name;
      TextView profileName = ViewBindings.findChildViewById(rootView, id);
      if (profileName == null) {
        break missingId;
      }

      id = R.id.profile_state;
      TextView profileState = ViewBindings.findChildViewById(rootView, id);
      if (profileState == null) {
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

      // The cast requires the layout's root element to be a RelativeLayout; any other type throws
      // ClassCastException.
      return new ActivityProfileBinding((RelativeLayout) rootView, Message, PaymentOption,
          RetailerSignature, SwipeRefresh, backImage, backgroundBg02, customerListIcon, img,
          profileAddress, profileCity, profileCompany, profileDistributor, profileEmail,
          profileMobile, profileName, profileState, progressLayout, rlToolbar, viewOne);
    }
    // Reached only through a break, so id is always the lookup that returned null; getResourceName
    // gives its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
