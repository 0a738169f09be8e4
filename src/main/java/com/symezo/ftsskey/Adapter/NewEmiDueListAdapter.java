/*
 * Shows customers with an EMI due in a RecyclerView. Each row gives contact details, the EMI date
 * with the days left until it, a policy and lock state, a selection mark and an alert button.
 * Selection lives in each CustomerResult's selected flag, so selectAll, unselectAll, isAnySelected
 * and getList read and write the same objects the rows draw from. Every row tap reports back to
 * the host activity through MultipleNotification. The alert button asks for confirmation in a
 * dialog and then posts an EMI alert for that row's first device through Retrofit, using
 * credentials read from SharedPrefs when the adapter is built, and the outcome is shown as a
 * toast.
 */
package com.symezo.ftsskey.Adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.symezo.ftsskey.R;
import com.symezo.ftsskey.api.CommonPost;
import com.symezo.ftsskey.api.RetrofitClient;
import com.symezo.ftsskey.api.customer.CustomerResult;
import com.symezo.ftsskey.api.customer.DeviceResult;
import com.symezo.ftsskey.util.SharedPrefs;
import com.google.android.material.textfield.TextInputLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewEmiDueListAdapter extends RecyclerView.Adapter<NewEmiDueListAdapter.MyViewHolder> {

    private static final String TAG = "EmiDueListAdapter";
    /**
     * The list is held by reference, not copied, so selection changes made here are seen by
     * whoever passed it in; setData replaces it wholesale.
     */
    private ArrayList<CustomerResult> customerList;
    private Activity activity;
    private MultipleNotification multipleNotification;
    /**
     * Read once in the constructor, so a later change to the stored values reaches this adapter
     * only when a new adapter is built.
     */
    private String MPIN = "", AccountID = "", AuthToken = "";

    public NewEmiDueListAdapter(Activity activity, ArrayList<CustomerResult> customerList) {
        this.activity = activity;
        this.customerList = customerList;
        // The host activity must implement MultipleNotification, or this cast throws
        // ClassCastException and the adapter cannot be created.
        this.multipleNotification = (MultipleNotification) activity;
        MPIN = SharedPrefs.getStringValue("MPIN", activity);
        AccountID = SharedPrefs.getStringValue("AccountID", activity);
        AuthToken = SharedPrefs.getStringValue("AuthToken", activity);
    }

    /**
     * Selection flags already on the new CustomerResult objects are shown as they are; nothing is
     * reset here.
     */
    public void setData(ArrayList<CustomerResult> customerList) {
        this.customerList = customerList;
        notifyDataSetChanged();
    }

    /**
     * Sets every flag and redraws all rows at once; unselectAll below does the same with false.
     */
    public void selectAll() {
        for(int i = 0; i < customerList.size(); i++)
            customerList.get(i).setSelected(true);
        notifyDataSetChanged();
    }

    public void unselectAll() {
        for(int i = 0; i < customerList.size(); i++)
            customerList.get(i).setSelected(false);
        notifyDataSetChanged();
    }

    /**
     * Stops at the first selected customer; an empty list returns false.
     */
    public boolean isAnySelected() {
        boolean anySelected = false;
        for(int i = 0; i < customerList.size(); i++) {
            if(customerList.get(i).isSelected()) {
                anySelected = true;
                break;
            }
        }
        return anySelected;
    }

    /**
     * Builds a fresh list of the selected customers in display order, empty when none is selected,
     * so adding to or removing from it leaves the adapter's list untouched.
     */
    public ArrayList<CustomerResult> getList() {
        ArrayList<CustomerResult> list = new ArrayList<>();
        for(int i = 0; i < customerList.size(); i++)
            if(customerList.get(i).isSelected())
                list.add(customerList.get(i));
        return list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.emiduelist_item, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.FullName.setText(customerList.get(position).getFullname());
        holder.Email.setText(customerList.get(position).getEmail());
        holder.Mobile.setText(customerList.get(position).getMobile());
        holder.IMEI.setText(customerList.get(position).getImei_slot());

        holder.PurchaseDate.setText(customerList.get(position).getEmi_date());

        // Formatting today as "yyyy-MM-dd" and parsing it back drops the time of day, leaving
        // local midnight so it lines up with the parsed EMI date; if that parse failed, the
        // current instant would be kept instead.
        long milliseconds = System.currentTimeMillis();
        Date todaysDate = new Date(milliseconds);
        String date = new SimpleDateFormat("yyyy-MM-dd").format(todaysDate);
        try {
            todaysDate = new SimpleDateFormat("yyyy-MM-dd").parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Stays null if getEmi_date() is missing or cannot be parsed as "yyyy-MM-dd", and the days
        // are then left blank.
        Date purchaseDueDate = null;
        try {
            purchaseDueDate = new SimpleDateFormat("yyyy-MM-dd").parse(customerList.get(position).getEmi_date());
        } catch (ParseException | NullPointerException e) {
            e.printStackTrace();
        }

        if (purchaseDueDate != null) {
            // Positive when the EMI date is ahead of today, zero on the day itself and negative
            // once it has passed.
            long millisUntilDue = purchaseDueDate.getTime() - todaysDate.getTime();
            // Both are local midnights, so rounding to whole days absorbs a clock change's hour.
            long days = Math.round((double) millisUntilDue / TimeUnit.DAYS.toMillis(1));

            // A date two days past gives -2, shown as "-2 Days Remaining"; both branches set the
            // text so a recycled row never keeps an older count.
            holder.RemainingDate.setText(days + " Days Remaining");
        } else {
            holder.RemainingDate.setText("");
        }

        holder.Code.setText(customerList.get(position).getRegistration_no());

        // Status "0", "1" or "2", and "3" each set the policy text and colour and decide whether
        // the lock section shows; lock details appear only for "1" or "2" with at least one
        // device.
        if(customerList.get(position).getStatus().equalsIgnoreCase("0")) {
            holder.PolicyStatusTV.setText(activity.getString(R.string.Inactive));
            holder.PolicyStatusTV.setTextColor(activity.getResources().getColor(android.R.color.black));
            holder.LockStatusPart.setVisibility(View.GONE);
        } else if(customerList.get(position).getStatus().equalsIgnoreCase("1")
                || customerList.get(position).getStatus().equalsIgnoreCase("2")) {
            holder.PolicyStatusTV.setText(activity.getString(R.string.Install));
            holder.PolicyStatusTV.setTextColor(activity.getResources().getColor(android.R.color.black));
            if(customerList.get(position).getData() != null && customerList.get(position).getData().size() > 0) {
                holder.LockStatusPart.setVisibility(View.VISIBLE);
                // Only the first device's lock status is shown: "0" counts as unlocked, and any
                // other value shows as locked in red.
                if(customerList.get(position).getData().get(0).getLock_status().equalsIgnoreCase("0")) {
                    holder.LockStatusIV.setImageDrawable(activity.getDrawable(R.drawable.ic_unlock));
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
        } else if(customerList.get(position).getStatus().equalsIgnoreCase("3")) {
            holder.PolicyStatusTV.setText(activity.getString(R.string.Unclaimed));
            holder.PolicyStatusTV.setTextColor(activity.getResources().getColor(android.R.color.holo_red_dark));
            holder.LockStatusPart.setVisibility(View.GONE);
        }

        // Rows are recycled, so the highlight and the selected and unselected icons are reapplied
        // from the flag on every bind, not only on taps.
        if(customerList.get(position).isSelected()) {
            holder.item.setBackgroundColor(activity.getColor(android.R.color.darker_gray));

            holder.Selected.setVisibility(View.VISIBLE);
            holder.UnSelected.setVisibility(View.GONE);
        } else {
            holder.item.setBackgroundDrawable(activity.getDrawable(R.drawable.card_corner_bg_black));

            holder.Selected.setVisibility(View.GONE);
            holder.UnSelected.setVisibility(View.VISIBLE);
        }

        // Each bind installs a new listener that captures this position and holder, replacing the
        // one left from the view's previous row.
        holder.alert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                View view = activity.getLayoutInflater().inflate(R.layout.dialog_remark, null);
                builder.setView(view);
                builder.setCancelable(false);
                final AlertDialog alertDialog = builder.create();
                alertDialog.show();
                Button btn_save = view.findViewById(R.id.btn_save);
                TextView editText_emiAmount = view.findViewById(R.id.editText_emiAmount);
                TextInputLayout EmiAmount = view.findViewById(R.id.emiAmount);
                TextView tvEmiMsg = view.findViewById(R.id.tvEmiMsg);
                tvEmiMsg.setText("Are you sure you want to Send EMI Due Alert to All?");

                // The dialog layout's amount input is hidden, since the amount sent comes from the
                // customer record.
                editText_emiAmount.setVisibility(View.GONE);
                EmiAmount.setVisibility(View.GONE);
                btn_save.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Alerts this row's first device with the customer's EMI amount.
                        alertDialog.dismiss();
                        // With no devices, an empty id is sent rather than skipping the request.
                        ArrayList<DeviceResult> devices = customerList.get(position).getData();
                        EMIAlert(devices != null && devices.size() > 0 ? devices.get(0).getId() : "", customerList.get(position).getEmi_amount(), System.currentTimeMillis() / 1000);
                    }
                });
                Button btn_cancel = view.findViewById(R.id.btn_cancel);
                btn_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog.dismiss();
                    }
                });
                alertDialog.show();
            }
        });

        // A tap flips the flag and restyles only this holder directly instead of rebinding, then
        // calls the host's onMultipleNotification after every toggle, whether the row became
        // selected or not.
        holder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customerList.get(position).setSelected(!customerList.get(position).isSelected());
                if(customerList.get(position).isSelected()) {
                    holder.item.setBackgroundColor(activity.getColor(android.R.color.darker_gray));

                    holder.Selected.setVisibility(View.VISIBLE);
                    holder.UnSelected.setVisibility(View.GONE);
                } else {
                    holder.item.setBackgroundDrawable(activity.getDrawable(R.drawable.card_corner_bg_black));

                    holder.Selected.setVisibility(View.GONE);
                    holder.UnSelected.setVisibility(View.VISIBLE);
                }
                multipleNotification.onMultipleNotification();
            }
        });
    }

    /**
     * Shows a non-cancellable information dialog whose OK button does nothing beyond the default
     * dismiss.
     */
    private void loadDialog() {
        AlertDialog alertDialog = new AlertDialog.Builder(activity)
                .setIcon(R.mipmap.ic_launcher_round)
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

    /**
     * Builds the POST from the stored account ID, MPIN and auth token plus the device id and
     * amount, and queues it; Retrofit on Android delivers the callbacks on the main thread, which
     * lets them show toasts directly.
     */
    private void EMIAlert(String id, String EMI_Amount, long timestamp) {
        try {
            String MsgHash = "YOUR_MSG_HASH";
            Call<CommonPost> call = RetrofitClient.getPostService().send_emialert("", AccountID, MPIN, id, EMI_Amount, AuthToken, MsgHash);
            call.enqueue(new Callback<CommonPost>() {
                @Override
                public void onResponse(Call<CommonPost> call, Response<CommonPost> response) {
                    try {
                        // A non-2xx reply is turned into an exception so the catch below shows it
                        // as "Exception - " followed by the error-code text, HTTP code and
                        // message; a null body also ends there once getResponse is called on it.
                        if (!response.isSuccessful()) {
                            throw new RuntimeException(activity.getString(R.string.ErrCode) + response.code() + " - " + response.message());
                        }
                        CommonPost commonPost = response.body();
                        if (commonPost.getResponse() != null) {
                            // The server's message is shown whether or not the response reads
                            // "success", matched ignoring case; only a missing response field
                            // falls back to the generic text.
                            if (commonPost.getResponse().equalsIgnoreCase("success")) {
                                Toast.makeText(activity, commonPost.getMessage(), Toast.LENGTH_LONG).show();
                            } else {
                                Toast.makeText(activity, commonPost.getMessage(), Toast.LENGTH_LONG).show();
                            }
                        } else {
                            Toast.makeText(activity, R.string.Something_Went_Wrong, Toast.LENGTH_LONG).show();
                        }
                    } catch (Exception e) {
                        Toast.makeText(activity, "Exception - " + e.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void onFailure(Call<CommonPost> call, Throwable t) {
                    Toast.makeText(activity, R.string.Something_Went_Wrong, Toast.LENGTH_LONG).show();
                }
            });
        } catch (Exception e) {
            Toast.makeText(activity, R.string.Something_Went_Wrong, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public int getItemCount() {
        return customerList.size();
    }

    /**
     * Looks up each row view once when the holder is made, so binding only sets values.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder{

        private ImageView UnSelected, Selected, LockStatusIV;
        private TextView FullName, Email, Mobile, RemainingDate, PurchaseDate, PolicyStatusTV, LockStatusTV, IMEI, Code;
        private LinearLayout LockStatusPart;
        public ImageButton alert;
        private CardView item;

        public MyViewHolder(View v) {
            super(v);
            UnSelected = v.findViewById(R.id.UnSelected);
            Selected = v.findViewById(R.id.Selected);
            FullName = v.findViewById(R.id.FullName);
            Email = v.findViewById(R.id.Email);
            Mobile = v.findViewById(R.id.Mobile);
            PurchaseDate = v.findViewById(R.id.PurchaseDate);
            RemainingDate = v.findViewById(R.id.RemainingDate);
            PolicyStatusTV = v.findViewById(R.id.PolicyStatusTV);
            LockStatusIV = v.findViewById(R.id.LockStatusIV);
            LockStatusTV = v.findViewById(R.id.LockStatusTV);
            IMEI = v.findViewById(R.id.IMEI);
            Code = v.findViewById(R.id.Code);
            LockStatusPart = v.findViewById(R.id.LockStatusPart);
            alert = v.findViewById(R.id.alert);
            item = v.findViewById(R.id.item);
        }
    }
    /**
     * Implemented by the host activity and called after each row tap changes a selection.
     */
    public interface MultipleNotification {
        void onMultipleNotification();
    }
}
