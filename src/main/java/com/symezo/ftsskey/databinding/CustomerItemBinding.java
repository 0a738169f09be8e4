/*
 * Binds the views of the customer_item layout, a RelativeLayout root holding text fields, linear
 * sections, a lock-status image and a deleted-date row, to typed fields so callers read them
 * without searching by id. Callers get an instance through inflate or bind. inflate builds the
 * layout from R.layout.customer_item, attaches it to a parent if asked, and passes the root to
 * bind. bind looks up every required child in a fixed order and fails on the first one that is
 * absent. Every field is final, set once in the private constructor, and holds a non-null view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symezo.ftsskey.R;

/**
 * Immutable holder of one inflated customer_item tree; each public field refers to a view inside
 * the tree returned by getRoot.
 */
public final class CustomerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView AppType;

  @NonNull
  public final TextView CheckAppleStatus;

  @NonNull
  public final TextView Code;

  @NonNull
  public final TextView Email;

  @NonNull
  public final TextView EmiEdit;

  @NonNull
  public final TextView FullName;

  @NonNull
  public final TextView IMEI;

  @NonNull
  public final TextView IMEIEdit;

  @NonNull
  public final LinearLayout IMEIEditPart;

  @NonNull
  public final ImageView LockStatusIV;

  @NonNull
  public final LinearLayout LockStatusPart;

  @NonNull
  public final TextView LockStatusTV;

  @NonNull
  public final TextView Mobile;

  @NonNull
  public final TextView PolicyStatusTV;

  @NonNull
  public final TextView PurchaseDate;

  @NonNull
  public final TextView QRCode;

  @NonNull
  public final LinearLayout ScheduleLock;

  @NonNull
  public final TextView ScheduleLockStatus;

  @NonNull
  public final TextView SerialNumber;

  @NonNull
  public final LinearLayout SerialNumberLayout;

  @NonNull
  public final TextView SignatureEdit;

  @NonNull
  public final LinearLayout deletedDateLayout;

  /**
   * Not looked up by id: bind casts the root view itself into this field, so item and getRoot()
   * are the same object.
   */
  @NonNull
  public final RelativeLayout item;

  @NonNull
  public final TextView tvDeletedDate;

  /**
   * Private, so bind is the only way in, and bind calls it only after every lookup succeeded; that
   * is why no field needs a null check later.
   */
  private CustomerItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView AppType,
      @NonNull TextView CheckAppleStatus, @NonNull TextView Code, @NonNull TextView Email,
      @NonNull TextView EmiEdit, @NonNull TextView FullName, @NonNull TextView IMEI,
      @NonNull TextView IMEIEdit, @NonNull LinearLayout IMEIEditPart,
      @NonNull ImageView LockStatusIV, @NonNull LinearLayout LockStatusPart,
      @NonNull TextView LockStatusTV, @NonNull TextView Mobile, @NonNull TextView PolicyStatusTV,
      @NonNull TextView PurchaseDate, @NonNull TextView QRCode, @NonNull LinearLayout ScheduleLock,
      @NonNull TextView ScheduleLockStatus, @NonNull TextView SerialNumber,
      @NonNull LinearLayout SerialNumberLayout, @NonNull TextView SignatureEdit,
      @NonNull LinearLayout deletedDateLayout, @NonNull RelativeLayout item,
      @NonNull TextView tvDeletedDate) {
    this.rootView = rootView;
    this.AppType = AppType;
    this.CheckAppleStatus = CheckAppleStatus;
    this.Code = Code;
    this.Email = Email;
    this.EmiEdit = EmiEdit;
    this.FullName = FullName;
    this.IMEI = IMEI;
    this.IMEIEdit = IMEIEdit;
    this.IMEIEditPart = IMEIEditPart;
    this.LockStatusIV = LockStatusIV;
    this.LockStatusPart = LockStatusPart;
    this.LockStatusTV = LockStatusTV;
    this.Mobile = Mobile;
    this.PolicyStatusTV = PolicyStatusTV;
    this.PurchaseDate = PurchaseDate;
    this.QRCode = QRCode;
    this.ScheduleLock = ScheduleLock;
    this.ScheduleLockStatus = ScheduleLockStatus;
    this.SerialNumber = SerialNumber;
    this.SerialNumberLayout = SerialNumberLayout;
    this.SignatureEdit = SignatureEdit;
    this.deletedDateLayout = deletedDateLayout;
    this.item = item;
    this.tvDeletedDate = tvDeletedDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is inflated without LayoutParams derived from a container;
   * use the three-argument form when the layout attributes of the root should take effect.
   */
  @NonNull
  public static CustomerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching, so the call returns the layout
    // root rather than the parent; the parent is still passed so the root's layout_ attributes
    // become LayoutParams for that parent type.
    View root = inflater.inflate(R.layout.customer_item, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerItemBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a break it names exactly the view that
    // was missing.
    int id;
    // Each failed lookup breaks out of this labelled block, which skips the constructor call and
    // falls through to the exception below.
    missingId: {
      id = R.id.AppType;
      // findChildViewById searches the descendants of rootView for the id. The checks run in a
      // fixed order, so if both AppType and Code are absent, only AppType is reported.
      TextView AppType = ViewBindings.findChildViewById(rootView, id);
      if (AppType == null) {
        break missingId;
      }

      id = R.id.CheckAppleStatus;
      TextView CheckAppleStatus = ViewBindings.findChildViewById(rootView, id);
      if (CheckAppleStatus == null) {
        break missingId;
      }

      id = R.id.Code;
      TextView Code = ViewBindings.findChildViewById(rootView, id);
      if (Code == null) {
        break missingId;
      }

      id = R.id.Email;
      TextView Email = ViewBindings.findChildViewById(rootView, id);
      if (Email == null) {
        break missingId;
      }

      id = R.id.EmiEdit;
      TextView EmiEdit = ViewBindings.findChildViewById(rootView, id);
      if (EmiEdit == null) {
        break missingId;
      }

      id = R.id.FullName;
      TextView FullName = ViewBindings.findChildViewById(rootView, id);
      if (FullName == null) {
        break missingId;
      }

      id = R.id.IMEI;
      TextView IMEI = ViewBindings.findChildViewById(rootView, id);
      if (IMEI == null) {
        break missingId;
      }

      id = R.id.IMEIEdit;
      TextView IMEIEdit = ViewBindings.findChildViewById(rootView, id);
      if (IMEIEdit == null) {
        break missingId;
      }

      id = R.id.IMEIEditPart;
      LinearLayout IMEIEditPart = ViewBindings.findChildViewById(rootView, id);
      if (IMEIEditPart == null) {
        break missingId;
      }

      id = R.id.LockStatusIV;
      ImageView LockStatusIV = ViewBindings.findChildViewById(rootView, id);
      if (LockStatusIV == null) {
        break missingId;
      }

      id = R.id.LockStatusPart;
      LinearLayout LockStatusPart = ViewBindings.findChildViewById(rootView, id);
      if (LockStatusPart == null) {
        break missingId;
      }

      id = R.id.LockStatusTV;
      TextView LockStatusTV = ViewBindings.findChildViewById(rootView, id);
      if (LockStatusTV == null) {
        break missingId;
      }

      id = R.id.Mobile;
      TextView Mobile = ViewBindings.findChildViewById(rootView, id);
      if (Mobile == null) {
        break missingId;
      }

      id = R.id.PolicyStatusTV;
      TextView PolicyStatusTV = ViewBindings.findChildViewById(rootView, id);
      if (PolicyStatusTV == null) {
        break missingId;
      }

      id = R.id.PurchaseDate;
      TextView PurchaseDate = ViewBindings.findChildViewById(rootView, id);
      if (PurchaseDate == null) {
        break missingId;
      }

      id = R.id.QRCode;
      TextView QRCode = ViewBindings.findChildViewById(rootView, id);
      if (QRCode == null) {
        break missingId;
      }

      id = R.id.ScheduleLock;
      LinearLayout ScheduleLock = ViewBindings.findChildViewById(rootView, id);
      if (ScheduleLock == null) {
        break missingId;
      }

      id = R.id.ScheduleLockStatus;
      TextView ScheduleLockStatus = ViewBindings.findChildViewById(rootView, id);
      if (ScheduleLockStatus == null) {
        break missingId;
      }

      id = R.id.SerialNumber;
      TextView SerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (SerialNumber == null) {
        break missingId;
      }

      id = R.id.SerialNumberLayout;
      LinearLayout SerialNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (SerialNumberLayout == null) {
        break missingId;
      }

      id = R.id.SignatureEdit;
      TextView SignatureEdit = ViewBindings.findChildViewById(rootView, id);
      if (SignatureEdit == null) {
        break missingId;
      }

      id = R.id.deletedDateLayout;
      LinearLayout deletedDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (deletedDateLayout == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, before the remaining
      // lookup of tvDeletedDate runs.
      RelativeLayout item = (RelativeLayout) rootView;

      id = R.id.tvDeletedDate;
      TextView tvDeletedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDeletedDate == null) {
        break missingId;
      }

      return new CustomerItemBinding((RelativeLayout) rootView, AppType, CheckAppleStatus, Code,
          Email, EmiEdit, FullName, IMEI, IMEIEdit, IMEIEditPart, LockStatusIV, LockStatusPart,
          LockStatusTV, Mobile, PolicyStatusTV, PurchaseDate, QRCode, ScheduleLock,
          ScheduleLockStatus, SerialNumber, SerialNumberLayout, SignatureEdit, deletedDateLayout,
          item, tvDeletedDate);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows the
    // readable id of the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
