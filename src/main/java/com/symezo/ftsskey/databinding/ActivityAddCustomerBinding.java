/*
 * Binds the activity_add_customer layout's views to public final fields for typed access from the
 * screen's code. Either inflate variant inflates the layout and delegates to bind, which resolves
 * twenty child IDs in a fixed order, reuses the root as backgroundBg02 and only then calls the
 * private constructor. If any lookup returns null, bind throws a NullPointerException naming that
 * resource, so no half-built binding escapes. getRoot and backgroundBg02 refer to one
 * RelativeLayout instance.
 */
package com.symezo.ftsskey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symezo.ftsskey.R;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityAddCustomerBinding implements ViewBinding {
  /**
   * Stored from the cast in bind and never null once construction finishes.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputEditText Email;

  @NonNull
  public final TextInputEditText Fullname;

  @NonNull
  public final TextView Message;

  @NonNull
  public final TextInputEditText Mobile;

  /**
   * PowerLocker and PowerLocker3 get their own lookups, separate from radioGroup's, and bind fails
   * if either ID is absent, whatever radioGroup holds.
   */
  @NonNull
  public final RadioButton PowerLocker;

  @NonNull
  public final RadioButton PowerLocker3;

  @NonNull
  public final AppCompatButton Scan;

  @NonNull
  public final AppCompatButton Scan2;

  @NonNull
  public final AppCompatButton Scan3;

  @NonNull
  public final TextInputEditText ScanIMEI;

  @NonNull
  public final TextInputEditText ScanIMEI2;

  @NonNull
  public final TextInputEditText SerialNumber;

  @NonNull
  public final LinearLayout SerialNumberLayout;

  @NonNull
  public final AppCompatButton Submit;

  @NonNull
  public final TextView Title;

  @NonNull
  public final ImageView backImage;

  /**
   * Not looked up by ID: it is the root view itself, the same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout backgroundBg02;

  @NonNull
  public final ImageView customerListIcon;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final LinearLayout rlToolbar;

  /**
   * Private, and bind is its only caller; bind passes the twenty looked-up views plus the root
   * twice, as rootView and as backgroundBg02.
   */
  private ActivityAddCustomerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText Email, @NonNull TextInputEditText Fullname,
      @NonNull TextView Message, @NonNull TextInputEditText Mobile,
      @NonNull RadioButton PowerLocker, @NonNull RadioButton PowerLocker3,
      @NonNull AppCompatButton Scan, @NonNull AppCompatButton Scan2,
      @NonNull AppCompatButton Scan3, @NonNull TextInputEditText ScanIMEI,
      @NonNull TextInputEditText ScanIMEI2, @NonNull TextInputEditText SerialNumber,
      @NonNull LinearLayout SerialNumberLayout, @NonNull AppCompatButton Submit,
      @NonNull TextView Title, @NonNull ImageView backImage,
      @NonNull RelativeLayout backgroundBg02, @NonNull ImageView customerListIcon,
      @NonNull LinearLayout progressLayout, @NonNull RadioGroup radioGroup,
      @NonNull LinearLayout rlToolbar) {
    this.rootView = rootView;
    this.Email = Email;
    this.Fullname = Fullname;
    this.Message = Message;
    this.Mobile = Mobile;
    this.PowerLocker = PowerLocker;
    this.PowerLocker3 = PowerLocker3;
    this.Scan = Scan;
    this.Scan2 = Scan2;
    this.Scan3 = Scan3;
    this.ScanIMEI = ScanIMEI;
    this.ScanIMEI2 = ScanIMEI2;
    this.SerialNumber = SerialNumber;
    this.SerialNumberLayout = SerialNumberLayout;
    this.Submit = Submit;
    this.Title = Title;
    this.backImage = backImage;
    this.backgroundBg02 = backgroundBg02;
    this.customerListIcon = customerListIcon;
    this.progressLayout = progressLayout;
    this.radioGroup = radioGroup;
    this.rlToolbar = rlToolbar;
  }

  /**
   * Returns the RelativeLayout given at construction, as the ViewBinding interface requires.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument inflate with a null parent and no attaching; the caller
   * attaches getRoot() itself.
   */
  @NonNull
  public static ActivityAddCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned View the inflated root rather than the parent, which bind
    // needs in order to cast it to RelativeLayout; the parent still supplies layout parameters,
    // and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_add_customer, parent, false);
    // A true attachToParent with a null parent would fail at addView, so a parent must be passed
    // whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCustomerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID, which is then reported.
    int id;
    // Before each lookup, id is overwritten with the ID being searched, so on a break it still
    // names the view that failed; the order below decides which missing view is reported when
    // several are absent.
    missingId: {
      id = R.id.Email;
      TextInputEditText Email = ViewBindings.findChildViewById(rootView, id);
      if (Email == null) {
        break missingId;
      }

      id = R.id.Fullname;
      TextInputEditText Fullname = ViewBindings.findChildViewById(rootView, id);
      if (Fullname == null) {
        break missingId;
      }

      id = R.id.Message;
      TextView Message = ViewBindings.findChildViewById(rootView, id);
      if (Message == null) {
        break missingId;
      }

      id = R.id.Mobile;
      TextInputEditText Mobile = ViewBindings.findChildViewById(rootView, id);
      if (Mobile == null) {
        break missingId;
      }

      id = R.id.PowerLocker;
      RadioButton PowerLocker = ViewBindings.findChildViewById(rootView, id);
      if (PowerLocker == null) {
        break missingId;
      }

      id = R.id.PowerLocker3;
      RadioButton PowerLocker3 = ViewBindings.findChildViewById(rootView, id);
      if (PowerLocker3 == null) {
        break missingId;
      }

      id = R.id.Scan;
      AppCompatButton Scan = ViewBindings.findChildViewById(rootView, id);
      if (Scan == null) {
        break missingId;
      }

      id = R.id.Scan2;
      AppCompatButton Scan2 = ViewBindings.findChildViewById(rootView, id);
      if (Scan2 == null) {
        break missingId;
      }

      id = R.id.Scan3;
      AppCompatButton Scan3 = ViewBindings.findChildViewById(rootView, id);
      if (Scan3 == null) {
        break missingId;
      }

      id = R.id.ScanIMEI;
      TextInputEditText ScanIMEI = ViewBindings.findChildViewById(rootView, id);
      if (ScanIMEI == null) {
        break missingId;
      }

      id = R.id.ScanIMEI2;
      TextInputEditText ScanIMEI2 = ViewBindings.findChildViewById(rootView, id);
      if (ScanIMEI2 == null) {
        break missingId;
      }

      id = R.id.SerialNumber;
      TextInputEditText SerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (SerialNumber == null) {
        break missingId;
      }

      id = R.id.SerialNumberLayout;
      LinearLayout SerialNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (SerialNumberLayout == null) {
        break missingId;
      }

      id = R.id.Submit;
      AppCompatButton Submit = ViewBindings.findChildViewById(rootView, id);
      if (Submit == null) {
        break missingId;
      }

      id = R.id.Title;
      TextView Title = ViewBindings.findChildViewById(rootView, id);
      if (Title == null) {
        break missingId;
      }

      // Field names differ from resource names here (back_image, customer_list_icon, rl_toolbar),
      // so renaming a field does not change which ID bind searches for.
      id = R.id.back_image;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      // Cast without a lookup: if the layout's root is not a RelativeLayout, this throws
      // ClassCastException instead of the NullPointerException below.
      RelativeLayout backgroundBg02 = (RelativeLayout) rootView;

      id = R.id.customer_list_icon;
      ImageView customerListIcon = ViewBindings.findChildViewById(rootView, id);
      if (customerListIcon == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      LinearLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      // Runs only when all twenty lookups succeeded, so every @NonNull field is really non-null.
      return new ActivityAddCustomerBinding((RelativeLayout) rootView, Email, Fullname, Message,
          Mobile, PowerLocker, PowerLocker3, Scan, Scan2, Scan3, ScanIMEI, ScanIMEI2, SerialNumber,
          SerialNumberLayout, Submit, Title, backImage, backgroundBg02, customerListIcon,
          progressLayout, radioGroup, rlToolbar);
    }
    // Example: if only rl_toolbar is absent, the nineteen earlier lookups pass, id is
    // R.id.rl_toolbar at the break, and the exception text ends with <package>:id/rl_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName above throws its own exception instead if id is not a defined resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
