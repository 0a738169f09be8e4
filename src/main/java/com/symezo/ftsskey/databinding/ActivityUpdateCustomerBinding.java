/*
 * Binds the activity_update_customer layout. inflate builds the view tree; bind walks twenty-five
 * ids in a fixed order, and the private constructor stores the views it finds, with the
 * RelativeLayout root, into final fields. A single absent id ends bind with a NullPointerException
 * that names it, so a layout that drops or renames any of these views fails when it is bound
 * rather than when a field is later used. The views come in several types (text-input fields,
 * TextInputLayouts, radio buttons, buttons, a Spinner, a Switch and a CircleImageView), and each
 * lookup is cast to its field's type.
 */
package com.symezo.ftsskey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symezo.ftsskey.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityUpdateCustomerBinding implements ViewBinding {
  /**
   * Holds the layout's top view for getRoot; bind casts it to RelativeLayout, so it can never be
   * another container type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is final and assigned exactly once in the constructor, so each keeps
   * pointing at the same view instance for the life of this binding.
   */
  @NonNull
  public final TextInputEditText City;

  /**
   * Daily, HalfMonthly, Monthly and Weekly are held as four separate RadioButton fields; this
   * class keeps no group object that relates them.
   */
  @NonNull
  public final RadioButton Daily;

  @NonNull
  public final TextInputEditText DownPayment;

  @NonNull
  public final TextView EMIDueDate;

  @NonNull
  public final RadioButton HalfMonthly;

  @NonNull
  public final TextInputEditText InterestRate;

  @NonNull
  public final TextView Message;

  @NonNull
  public final RadioButton Monthly;

  /**
   * MonthlyEMIAmount and MonthlyEMIAmountLayout are found by separate ids and stored in separate
   * fields; the binding records no relation between the edit field and the TextInputLayout, and
   * the same holds for NoOfEmi and NoOfEmiLayout.
   */
  @NonNull
  public final TextInputEditText MonthlyEMIAmount;

  @NonNull
  public final TextInputLayout MonthlyEMIAmountLayout;

  @NonNull
  public final TextInputEditText NoOfEmi;

  @NonNull
  public final TextInputLayout NoOfEmiLayout;

  @NonNull
  public final TextInputEditText ProductPrice;

  @NonNull
  public final TextInputEditText RestAmount;

  @NonNull
  public final RelativeLayout ScheduleLock;

  @NonNull
  public final AppCompatButton Skip;

  @NonNull
  public final AppCompatButton Submit;

  @NonNull
  public final TextInputEditText TotalEMI;

  /**
   * Typed as the third-party CircleImageView, so if the layout puts another image class under
   * UserPic, the lookup throws ClassCastException.
   */
  @NonNull
  public final CircleImageView UserPic;

  @NonNull
  public final LinearLayout UserPicPart;

  @NonNull
  public final RadioButton Weekly;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final Spinner spinnerFL;

  /**
   * Declared as the framework android.widget.Switch; a SwitchCompat does not extend that class, so
   * placing one under switch1 would make bind throw ClassCastException.
   */
  @NonNull
  public final Switch switch1;

  @NonNull
  public final TextView textView1;

  /**
   * Takes the root plus twenty-five views in exactly the order bind passes them. Many parameters
   * share a type, such as nine TextInputEditText and four RadioButton, so reordering arguments of
   * the same type would still compile but store views in the wrong fields.
   */
  private ActivityUpdateCustomerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText City, @NonNull RadioButton Daily,
      @NonNull TextInputEditText DownPayment, @NonNull TextView EMIDueDate,
      @NonNull RadioButton HalfMonthly, @NonNull TextInputEditText InterestRate,
      @NonNull TextView Message, @NonNull RadioButton Monthly,
      @NonNull TextInputEditText MonthlyEMIAmount,
      @NonNull TextInputLayout MonthlyEMIAmountLayout, @NonNull TextInputEditText NoOfEmi,
      @NonNull TextInputLayout NoOfEmiLayout, @NonNull TextInputEditText ProductPrice,
      @NonNull TextInputEditText RestAmount, @NonNull RelativeLayout ScheduleLock,
      @NonNull AppCompatButton Skip, @NonNull AppCompatButton Submit,
      @NonNull TextInputEditText TotalEMI, @NonNull CircleImageView UserPic,
      @NonNull LinearLayout UserPicPart, @NonNull RadioButton Weekly,
      @NonNull LinearLayout progressLayout, @NonNull Spinner spinnerFL, @NonNull Switch switch1,
      @NonNull TextView textView1) {
    // Plain field copies with no checks here; bind has already guaranteed that none of these
    // arguments is null.
    this.rootView = rootView;
    this.City = City;
    this.Daily = Daily;
    this.DownPayment = DownPayment;
    this.EMIDueDate = EMIDueDate;
    this.HalfMonthly = HalfMonthly;
    this.InterestRate = InterestRate;
    this.Message = Message;
    this.Monthly = Monthly;
    this.MonthlyEMIAmount = MonthlyEMIAmount;
    this.MonthlyEMIAmountLayout = MonthlyEMIAmountLayout;
    this.NoOfEmi = NoOfEmi;
    this.NoOfEmiLayout = NoOfEmiLayout;
    this.ProductPrice = ProductPrice;
    this.RestAmount = RestAmount;
    this.ScheduleLock = ScheduleLock;
    this.Skip = Skip;
    this.Submit = Submit;
    this.TotalEMI = TotalEMI;
    this.UserPic = UserPic;
    this.UserPicPart = UserPicPart;
    this.Weekly = Weekly;
    this.progressLayout = progressLayout;
    this.spinnerFL = spinnerFL;
    this.switch1 = switch1;
    this.textView1 = textView1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root gets no container layout params and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false in this call, so the returned view is the layout's own root, which
    // bind needs to cast to RelativeLayout. Passing attachToParent true with a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_update_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateCustomerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    // Ids are checked in a fixed order, from City through textView1, and id is reassigned before
    // each search. If EMIDueDate and Submit are both missing, the break happens at EMIDueDate, so
    // only that id is reported and the later ones are not searched.
    missingId: {
      id = R.id.City;
      TextInputEditText City = ViewBindings.findChildViewById(rootView, id);
      if (City == null) {
        break missingId;
      }

      id = R.id.Daily;
      // The assignment casts the found view to RadioButton; a view of another class under
      // R.id.Daily throws ClassCastException here rather than being treated as missing.
      RadioButton Daily = ViewBindings.findChildViewById(rootView, id);
      if (Daily == null) {
        break missingId;
      }

      id = R.id.DownPayment;
      TextInputEditText DownPayment = ViewBindings.findChildViewById(rootView, id);
      if (DownPayment == null) {
        break missingId;
      }

      id = R.id.EMIDueDate;
      TextView EMIDueDate = ViewBindings.findChildViewById(rootView, id);
      if (EMIDueDate == null) {
        break missingId;
      }

      id = R.id.HalfMonthly;
      RadioButton HalfMonthly = ViewBindings.findChildViewById(rootView, id);
      if (HalfMonthly == null) {
        break missingId;
      }

      id = R.id.InterestRate;
      TextInputEditText InterestRate = ViewBindings.findChildViewById(rootView, id);
      if (InterestRate == null) {
        break missingId;
      }

      id = R.id.Message;
      TextView Message = ViewBindings.findChildViewById(rootView, id);
      if (Message == null) {
        break missingId;
      }

      id = R.id.Monthly;
      RadioButton Monthly = ViewBindings.findChildViewById(rootView, id);
      if (Monthly == null) {
        break missingId;
      }

      id = R.id.MonthlyEMIAmount;
      TextInputEditText MonthlyEMIAmount = ViewBindings.findChildViewById(rootView, id);
      if (MonthlyEMIAmount == null) {
        break missingId;
      }

      id = R.id.MonthlyEMIAmountLayout;
      // This lookup returns the view whose id is MonthlyEMIAmountLayout, not a parent found from
      // MonthlyEMIAmount; the two fields come from two independent searches.
      TextInputLayout MonthlyEMIAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (MonthlyEMIAmountLayout == null) {
        break missingId;
      }

      id = R.id.NoOfEmi;
      TextInputEditText NoOfEmi = ViewBindings.findChildViewById(rootView, id);
      if (NoOfEmi == null) {
        break missingId;
      }

      id = R.id.NoOfEmiLayout;
      TextInputLayout NoOfEmiLayout = ViewBindings.findChildViewById(rootView, id);
      if (NoOfEmiLayout == null) {
        break missingId;
      }

      id = R.id.ProductPrice;
      TextInputEditText ProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (ProductPrice == null) {
        break missingId;
      }

      id = R.id.RestAmount;
      TextInputEditText RestAmount = ViewBindings.findChildViewById(rootView, id);
      if (RestAmount == null) {
        break missingId;
      }

      id = R.id.ScheduleLock;
      RelativeLayout ScheduleLock = ViewBindings.findChildViewById(rootView, id);
      if (ScheduleLock == null) {
        break missingId;
      }

      id = R.id.Skip;
      AppCompatButton Skip = ViewBindings.findChildViewById(rootView, id);
      if (Skip == null) {
        break missingId;
      }

      id = R.id.Submit;
      AppCompatButton Submit = ViewBindings.findChildViewById(rootView, id);
      if (Submit == null) {
        break missingId;
      }

      id = R.id.TotalEMI;
      TextInputEditText TotalEMI = ViewBindings.findChildViewById(rootView, id);
      if (TotalEMI == null) {
        break missingId;
      }

      id = R.id.UserPic;
      CircleImageView UserPic = ViewBindings.findChildViewById(rootView, id);
      if (UserPic == null) {
        break missingId;
      }

      id = R.id.UserPicPart;
      LinearLayout UserPicPart = ViewBindings.findChildViewById(rootView, id);
      if (UserPicPart == null) {
        break missingId;
      }

      id = R.id.Weekly;
      RadioButton Weekly = ViewBindings.findChildViewById(rootView, id);
      if (Weekly == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.spinnerFL;
      // Typed as android.widget.Spinner, so any view under spinnerFL must be that class or a
      // subclass of it.
      Spinner spinnerFL = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFL == null) {
        break missingId;
      }

      id = R.id.switch1;
      Switch switch1 = ViewBindings.findChildViewById(rootView, id);
      if (switch1 == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      // Reached only after all twenty-five lookups succeed; the root cast throws
      // ClassCastException if the layout's top element is not a RelativeLayout, and the argument
      // order must match the constructor's parameters one for one.
      return new ActivityUpdateCustomerBinding((RelativeLayout) rootView, City, Daily, DownPayment,
          EMIDueDate, HalfMonthly, InterestRate, Message, Monthly, MonthlyEMIAmount,
          MonthlyEMIAmountLayout, NoOfEmi, NoOfEmiLayout, ProductPrice, RestAmount, ScheduleLock,
          Skip, Submit, TotalEMI, UserPic, UserPicPart, Weekly, progressLayout, spinnerFL, switch1,
          textView1);
    }
    // getResourceName gives the package:type/entry form of the remembered id, so a missing Submit
    // produces a message ending in id/Submit instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
