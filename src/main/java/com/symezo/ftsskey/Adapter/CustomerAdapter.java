/*
 * Binds a list of customer records to RecyclerView rows. Each row's status and app_type codes
 * decide its labels, its colours and which parts of the row are visible, and the row buttons open
 * other screens with the record's fields passed as extras. The host Activity must implement
 * CheckCallback: the constructor casts it, and checkStatus calls it back after the enrollment
 * check endpoint answers with a success response. setData swaps the whole list and redraws every
 * row. checkStatus keeps its progress dialog in the pDialog field so that the Retrofit callbacks,
 * which run later, can dismiss it.
 */
package com.symezo.ftsskey.Adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.symezo.ftsskey.BuildConfig;
import com.symezo.ftsskey.R;
import com.symezo.ftsskey.activity.AddCustomerActivity;
import com.symezo.ftsskey.activity.CustomerDetailsActivity;
import com.symezo.ftsskey.activity.GenerateCodeActivity;
import com.symezo.ftsskey.activity.SignatureCustomerActivity;
import com.symezo.ftsskey.activity.UpdateCustomerActivity;
import com.symezo.ftsskey.api.CommonPost;
import com.symezo.ftsskey.api.RetrofitClient5;
import com.symezo.ftsskey.api.customer.CustomerResult;
import com.symezo.ftsskey.util.SharedPrefs;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CustomerAdapter extends RecyclerView.Adapter<CustomerAdapter.MyViewHolder> {
    /**
     * Read both while binding and by every click listener. The listeners read this field when they
     * are clicked, so after setData they index into the new list using the position captured at
     * bind time.
     */
    private ArrayList<CustomerResult> customerList;
    private Activity activity;
    /**
     * Each checkStatus call assigns this field, and its callbacks or its catch block dismiss it.
     * Only one reference is held, so a newer check replaces the older one.
     */
    private ProgressDialog pDialog;
    /**
     * Points at the host activity itself and is called only after the enrollment check response
     * reads "success".
     */
    private CheckCallback checkCallback;

    public CustomerAdapter(Activity activity, ArrayList<CustomerResult> customerList) {
        this.activity = activity;
        this.customerList = customerList;
        // The cast throws ClassCastException when the activity does not implement CheckCallback,
        // so every activity that hosts this adapter must implement it.
        checkCallback = (CheckCallback) activity;
    }

    /**
     * Replaces the list reference rather than copying items into it. notifyDataSetChanged then
     * rebinds every visible row, so no per-item change events are sent.
     */
    public void setData(ArrayList<CustomerResult> customerList) {
        this.customerList = customerList;
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.customer_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.FullName.setText(customerList.get(position).getFullname());
        holder.Email.setText(customerList.get(position).getEmail());
        holder.Mobile.setText(customerList.get(position).getMobile());
        holder.IMEI.setText(customerList.get(position).getImei_slot());
        holder.Code.setText(customerList.get(position).getRegistration_no());
        holder.PurchaseDate.setText(customerList.get(position).getCreated_date());
        // A null or empty schedule-lock status clears this view, so a recycled row keeps no text
        // from its previous binding. Only "1" reads as ON; any other non-empty value shows OFF.
        if (customerList.get(position).getSchedule_lock_status() != null && !customerList.get(position).getSchedule_lock_status().isEmpty() && !customerList.get(position).getSchedule_lock_status().equals("")) {
            if (customerList.get(position).getSchedule_lock_status().equals("1")) {
                holder.ScheduleLockStatus.setText("ON");
                holder.ScheduleLockStatus.setTextColor(activity.getResources().getColor(android.R.color.holo_green_dark));
            } else {
                holder.ScheduleLockStatus.setText("OFF");
                holder.ScheduleLockStatus.setTextColor(activity.getResources().getColor(android.R.color.holo_red_dark));
            }
        } else {
            holder.ScheduleLockStatus.setText("");
        }
        // Status "0" shows Inactive with the IMEI edit part and hides the lock panel. "1" and "2"
        // share the Install branch, and "3" shows Unclaimed in red. Any other value matches no
        // branch, so these views keep whatever the recycled row last set.
        if (customerList.get(position).getStatus().equalsIgnoreCase("0")) {
            holder.PolicyStatusTV.setText(activity.getString(R.string.Inactive));
            holder.PolicyStatusTV.setTextColor(activity.getResources().getColor(android.R.color.black));
            holder.LockStatusPart.setVisibility(View.GONE);
            holder.IMEIEditPart.setVisibility(View.VISIBLE);
        } else if (customerList.get(position).getStatus().equalsIgnoreCase("1") || customerList.get(position).getStatus().equalsIgnoreCase("2")) {
            holder.IMEIEditPart.setVisibility(View.GONE);
            holder.PolicyStatusTV.setText(activity.getString(R.string.Install));
            holder.PolicyStatusTV.setTextColor(activity.getResources().getColor(android.R.color.black));
            // The lock panel shows only when the record carries at least one data entry, and only
            // the first entry's lock_status is read. "0" shows the unlock icon; any other value,
            // for example "1", shows Locked in red.
            if (customerList.get(position).getData() != null && customerList.get(position).getData().size() > 0) {
                holder.LockStatusPart.setVisibility(View.VISIBLE);
                if (customerList.get(position).getData().get(0).getLock_status().equalsIgnoreCase("0")) {
                    holder.LockStatusIV.setImageDrawable(activity.getDrawable(R.drawable.ic_unlock_white));
                    holder.LockStatusTV.setText(activity.getString(R.string.Unlocked));
                    holder.LockStatusTV.setTextColor(activity.getResources().getColor(android.R.color.black));
                } else {
                    holder.LockStatusIV.setImageDrawable(activity.getDrawable(R.drawable.ic_lock));
                    holder.LockStatusTV.setText(activity.getString(R.string.Locked));
                    holder.LockStatusTV.setTextColor(activity.getResources().getColor(android.R.color.holo_red_dark));
                }
            } else {
                holder.LockStatusPart.setVisibility(View.GONE);
            }
        } else if (customerList.get(position).getStatus().equalsIgnoreCase("3")) {
            holder.IMEIEditPart.setVisibility(View.GONE);
            holder.PolicyStatusTV.setText(activity.getString(R.string.Unclaimed));
            holder.PolicyStatusTV.setTextColor(activity.getResources().getColor(android.R.color.holo_red_dark));
            holder.LockStatusPart.setVisibility(View.GONE);
        }
        // A missing or blank app_type skips this whole block, so these views keep their state
        // from the recycled row.
        if (customerList.get(position).getApp_type() != null && !customerList.get(position).getApp_type().trim().equals("")) {
            // "2" shows the serial and deleted-date rows and hides the QR and schedule-lock parts.
            // "1" shows the QR part. Any other non-blank value, for example "3", falls to the last
            // branch, which also shows ScheduleLock.
            if (customerList.get(position).getApp_type().equals("2")) {
                holder.AppType.setText(activity.getString(R.string.Product3));
                holder.SerialNumberLayout.setVisibility(View.VISIBLE);
                // This is set visible here, but the deleted-date check below decides its
                // visibility again, so that later check is what stays.
                holder.deletedDateLayout.setVisibility(View.VISIBLE);
                holder.QRCode.setVisibility(View.GONE);
                holder.ScheduleLock.setVisibility(View.GONE);
                // Within this app type, the status check button appears only for inactive (status
                // "0") customers.
                if (customerList.get(position).getStatus().equalsIgnoreCase("0")) {
                    holder.CheckAppleStatus.setVisibility(View.VISIBLE);
                } else {
                    holder.CheckAppleStatus.setVisibility(View.GONE);
                }
                // The server may send the literal text "null", so it is treated the same as a
                // missing serial, which clears the TextView.
                if (customerList.get(position).getSerial_number() != null && !customerList.get(position).getSerial_number().equalsIgnoreCase("null") && !customerList.get(position).getSerial_number().isEmpty()) {
                    holder.SerialNumber.setText(customerList.get(position).getSerial_number());
                } else {
                    holder.SerialNumber.setText("");
                }
                // Uses the same literal-"null" rule as the serial, but a missing date hides the
                // whole layout instead of clearing the text.
                if (customerList.get(position).getDeleted_date() != null && !customerList.get(position).getDeleted_date().equalsIgnoreCase("null") && !customerList.get(position).getDeleted_date().isEmpty()) {
                    holder.DeletedDate.setText(customerList.get(position).getDeleted_date());
                    holder.deletedDateLayout.setVisibility(View.VISIBLE);
                } else {
                    holder.deletedDateLayout.setVisibility(View.GONE);
                }
            } else if (customerList.get(position).getApp_type().equals("1")) {
                holder.AppType.setText(activity.getString(R.string.Product2));
                holder.SerialNumberLayout.setVisibility(View.GONE);
                holder.deletedDateLayout.setVisibility(View.GONE);
                holder.QRCode.setVisibility(View.VISIBLE);
                holder.CheckAppleStatus.setVisibility(View.GONE);
                holder.ScheduleLock.setVisibility(View.GONE);
            } else {
                holder.AppType.setText(activity.getString(R.string.Product1));
                holder.SerialNumberLayout.setVisibility(View.GONE);
                holder.deletedDateLayout.setVisibility(View.GONE);
                holder.QRCode.setVisibility(View.VISIBLE);
                holder.CheckAppleStatus.setVisibility(View.GONE);
                holder.ScheduleLock.setVisibility(View.VISIBLE);
            }
        }
        // Listeners are set again on every bind, which replaces the ones left from the recycled
        // row's previous binding.
        holder.CheckAppleStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends this record's serial number to the enrollment check; checkStatus handles
                // the dialog, the request and the result.
                checkStatus(activity, customerList.get(position).getSerial_number());
            }
        });
        holder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Inactive customers, and installed ones with no device data, get the enrol prompt
                // instead of the details screen.
                if (customerList.get(position).getStatus().equalsIgnoreCase("0")) {
                    loadDialog();
                } else if (customerList.get(position).getData() != null && customerList.get(position).getData().size() > 0) {
                    Intent intent = new Intent(activity, CustomerDetailsActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("CustomerDetails", customerList.get(position));
                    intent.putExtras(bundle);
                    activity.startActivity(intent);
                } else {
                    loadDialog();
                }
            }
        });
        holder.IMEIEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the add screen in edit mode with this record. Request code 10 lets the
                // host's onActivityResult tell this result apart from codes 11 and 12 below.
                Intent intent = new Intent(activity, AddCustomerActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("CustomerDetails", customerList.get(position));
                intent.putExtra("EDIT", true);
                intent.putExtras(bundle);
                activity.startActivityForResult(intent, 10);
            }
        });
        holder.EmiEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The update screen receives the whole record plus separate extras for both IMEI
                // slots, app_type and status. Its result comes back with request code 11.
                Intent intent = new Intent(activity, UpdateCustomerActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("CustomerDetails", customerList.get(position));
                intent.putExtra("IMEI", customerList.get(position).getImei_slot());
                intent.putExtra("IMEI2", customerList.get(position).getImei_slot2());
                intent.putExtra("Flag", true);
                intent.putExtra("app_type", customerList.get(position).getApp_type());
                intent.putExtra("status", customerList.get(position).getStatus());
                intent.putExtras(bundle);
                activity.startActivityForResult(intent, 11);
            }
        });
        holder.SignatureEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each flag starts at 1 and becomes 2 only when its field holds real text; null,
                // empty or the literal "null" keeps it at 1. For example, signature_pic "a.png"
                // with product_price "null" gives SignatureFlag 2, and product_price is sent as an
                // empty string.
                int signatureFlag = 1, priceFlag = 1;
                if (customerList.get(position).getSignature_pic() != null && !customerList.get(position).getSignature_pic().equalsIgnoreCase("null") && !customerList.get(position).getSignature_pic().isEmpty()) {
                    signatureFlag = 2;
                }
                if (customerList.get(position).getProduct_price() != null && !customerList.get(position).getProduct_price().equalsIgnoreCase("null") && !customerList.get(position).getProduct_price().isEmpty()) {
                    priceFlag = 2;
                }
                Intent intent = new Intent(activity, SignatureCustomerActivity.class);
                intent.putExtra("BeforeInactive", true);
                intent.putExtra("CustomerID", customerList.get(position).getId());
                intent.putExtra("SignatureFlag", signatureFlag);
                intent.putExtra("SignaturePath", customerList.get(position).getSignature_pic());
                intent.putExtra("IMEI", customerList.get(position).getImei_slot());
                intent.putExtra("IMEI2", customerList.get(position).getImei_slot2());
                intent.putExtra("app_type", customerList.get(position).getApp_type());
                if (priceFlag == 2) {
                    intent.putExtra("product_price", customerList.get(position).getProduct_price());
                } else {
                    intent.putExtra("product_price", "");
                }
                intent.putExtra("status", customerList.get(position).getStatus());
                // The signature screen's result returns with request code 12.
                activity.startActivityForResult(intent, 12);
            }
        });
        holder.QRCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the edit screens, the code screen is started without asking for a result,
                // so the host gets no callback when it closes.
                Intent intent = new Intent(activity, GenerateCodeActivity.class);
                intent.putExtra("CustomerID", customerList.get(position).getId());
                intent.putExtra("IMEI", customerList.get(position).getImei_slot());
                intent.putExtra("IMEI2", customerList.get(position).getImei_slot2());
                intent.putExtra("app_type", customerList.get(position).getApp_type());
                activity.startActivity(intent);
            }
        });
    }

    /**
     * Shown when a row has no details to open. The dialog is not cancelable, so back presses and
     * outside touches do not close it. Only the OK button closes it, and its empty listener adds
     * nothing beyond the dialog's default dismissal.
     */
    private void loadDialog() {
        new AlertDialog.Builder(activity)
                .setIcon(R.mipmap.ic_launcher)
                .setTitle(activity.getString(R.string.EnrollTitle))
                .setMessage(activity.getString(R.string.EnrollDesc))
                .setCancelable(false)
                .setPositiveButton(activity.getString(R.string.OK), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .show();
    }

    @Override
    public int getItemCount() {
        // One row per list entry; an empty list shows no rows.
        return customerList.size();
    }

    /**
     * Looks up every row view once, when the row is inflated, so onBindViewHolder only sets values
     * on these cached references.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView FullName, Email, Mobile, PurchaseDate, PolicyStatusTV, LockStatusTV, IMEI, Code, DeletedDate, IMEIEdit, EmiEdit, SignatureEdit, QRCode, AppType, SerialNumber, CheckAppleStatus, ScheduleLockStatus;
        private LinearLayout LockStatusPart, IMEIEditPart, SerialNumberLayout, deletedDateLayout, ScheduleLock;
        private RelativeLayout item;
        private ImageView LockStatusIV;

        public MyViewHolder(View view) {
            super(view);
            FullName = view.findViewById(R.id.FullName);
            Email = view.findViewById(R.id.Email);
            Mobile = view.findViewById(R.id.Mobile);
            PurchaseDate = view.findViewById(R.id.PurchaseDate);
            PolicyStatusTV = view.findViewById(R.id.PolicyStatusTV);
            LockStatusIV = view.findViewById(R.id.LockStatusIV);
            LockStatusTV = view.findViewById(R.id.LockStatusTV);
            IMEI = view.findViewById(R.id.IMEI);
            Code = view.findViewById(R.id.Code);
            LockStatusPart = view.findViewById(R.id.LockStatusPart);
            item = view.findViewById(R.id.item);
            IMEIEdit = view.findViewById(R.id.IMEIEdit);
            EmiEdit = view.findViewById(R.id.EmiEdit);
            SignatureEdit = view.findViewById(R.id.SignatureEdit);
            IMEIEditPart = view.findViewById(R.id.IMEIEditPart);
            QRCode = view.findViewById(R.id.QRCode);
            AppType = view.findViewById(R.id.AppType);
            SerialNumberLayout = view.findViewById(R.id.SerialNumberLayout);
            deletedDateLayout = view.findViewById(R.id.deletedDateLayout);
            SerialNumber = view.findViewById(R.id.SerialNumber);
            DeletedDate = view.findViewById(R.id.tvDeletedDate);
            CheckAppleStatus = view.findViewById(R.id.CheckAppleStatus);
            ScheduleLock = view.findViewById(R.id.ScheduleLock);
            ScheduleLockStatus = view.findViewById(R.id.ScheduleLockStatus);
        }
    }

    /**
     * Shows a progress dialog that cannot be cancelled, reads the account values from SharedPrefs,
     * then queues the check_enrollment call. Every path that ends the flow dismisses the dialog: a
     * response, a failure, or an exception thrown before the call is queued.
     */
    private void checkStatus(final Activity activity, String SerialNumber) {
        try {
            pDialog = new ProgressDialog(activity);
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(false);
            pDialog.setMessage(activity.getResources().getString(R.string.CheckingStatus));
            pDialog.show();

            String MPIN = SharedPrefs.getStringValue("MPIN", activity);
            String AccountID = SharedPrefs.getStringValue("AccountID", activity);
            String AuthToken = SharedPrefs.getStringValue("AuthToken", activity);

            // enqueue returns at once; the result arrives later in onResponse or onFailure.
            RetrofitClient5.getPostService().check_enrollment("", AccountID, MPIN, SerialNumber, AuthToken, BuildConfig.Authorization).enqueue(new Callback<CommonPost>() {
                @Override
                public void onResponse(Call<CommonPost> call, Response<CommonPost> response) {
                    try {
                        // The dialog is dismissed first, so it closes even if handling the
                        // response below throws.
                        if (pDialog != null && pDialog.isShowing()) {
                            pDialog.dismiss();
                        }
                        Log.e("RESPONSE", String.valueOf(response.isSuccessful()));
                        Log.e("RESPONSE", response.message());
                        if (response.isSuccessful()) {
                            // A successful response can still have a null body. getResponse()
                            // would then throw, and the catch below shows the exception message.
                            CommonPost commonPost = response.body();
                            if (commonPost.getResponse() != null) {
                                Log.e("RESPONSE", commonPost.getResponse());
                                Log.e("RESPONSE", String.valueOf(commonPost.getMessage()));
                                // The server's message is shown whatever the response text is, but
                                // only "success", in any letter case, triggers onCheckCallback.
                                if (commonPost.getResponse().equalsIgnoreCase("success")) {
                                    Toast.makeText(activity, commonPost.getMessage(), Toast.LENGTH_LONG).show();
                                    checkCallback.onCheckCallback();
                                } else {
                                    Toast.makeText(activity, commonPost.getMessage(), Toast.LENGTH_LONG).show();
                                }
                            } else {
                                // A 2xx reply whose response field is null gets the generic error
                                // message instead of the server's text.
                                Toast.makeText(activity, activity.getString(R.string.Something_Went_Wrong), Toast.LENGTH_LONG).show();
                            }
                        } else {
                            // A non-2xx HTTP status, for example 401 or 500, ends here with the
                            // generic error.
                            Toast.makeText(activity, activity.getString(R.string.Something_Went_Wrong), Toast.LENGTH_LONG).show();
                        }
                    } catch (Exception e) {
                        // Any exception raised while handling the reply is shown with its own
                        // message rather than the generic text.
                        Toast.makeText(activity, "Exception - " + e.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void onFailure(Call<CommonPost> call, Throwable t) {
                    // Reached when the call could not complete or its body could not be converted;
                    // no server message is available here.
                    if (pDialog != null && pDialog.isShowing()) {
                        pDialog.dismiss();
                    }
                    Toast.makeText(activity, activity.getString(R.string.Something_Went_Wrong), Toast.LENGTH_LONG).show();
                }
            });
        } catch (Exception e) {
            // Covers exceptions raised while building the dialog, reading SharedPrefs or queuing
            // the call; none of the callbacks runs in that case.
            if (pDialog != null && pDialog.isShowing()) {
                pDialog.dismiss();
            }
            Toast.makeText(activity, activity.getString(R.string.Something_Went_Wrong), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The host activity implements this interface; the adapter calls it only after a check that
     * reads "success".
     */
    public interface CheckCallback {
        void onCheckCallback();
    }
}
