/*
 * Shows customer records as selectable cards and tracks which ones the user has picked for a bulk
 * action. Selection lives in each CustomerResult's own selected flag, so selectAll, unselectAll,
 * getList and isAnySelected all read or write the same objects the cards are bound to. The hosting
 * Activity must implement the nested MutilpleLock callback, which each card tap fires after
 * toggling that card's flag so the host can react, for example by calling isAnySelected or
 * getList. Each card also shows a lock badge derived from the record's status and its first data
 * entry.
 */
package com.symezo.ftsskey.Adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.symezo.ftsskey.api.customer.CustomerResult;
import com.symezo.ftsskey.R;

import java.util.ArrayList;

public class MultipleLockUnlockAdapter extends RecyclerView.Adapter<MultipleLockUnlockAdapter.MyViewHolder> {

    /**
     * Supplies drawables, strings and colours while binding rows.
     */
    private Activity activity;
    private ArrayList<CustomerResult> customerList;
    /**
     * Receives a call after every card tap.
     */
    private MutilpleLock mutilpleLock;

    public MultipleLockUnlockAdapter(Activity activity, ArrayList<CustomerResult> customerList) {
        this.activity = activity;
        this.customerList = customerList;
        // The Activity is cast once here; one that does not implement MutilpleLock makes
        // construction throw ClassCastException.
        this.mutilpleLock = (MutilpleLock) this.activity;
    }

    /**
     * Builds a new list holding the selected records in list order; the records themselves are the
     * same objects the adapter holds, not copies.
     */
    public ArrayList<CustomerResult> getList() {
        ArrayList<CustomerResult> list = new ArrayList<>();
        for (int i = 0; i < customerList.size(); i++) {
            if (customerList.get(i).isSelected()) {
                list.add(customerList.get(i));
            }
        }
        return list;
    }

    /**
     * Sets every flag, then redraws all rows so each card's styling matches its flag.
     */
    public void selectAll() {
        for (int i = 0; i < customerList.size(); i++) {
            customerList.get(i).setSelected(true);
        }
        notifyDataSetChanged();
    }

    public void unselectAll() {
        for (int i = 0; i < customerList.size(); i++) {
            customerList.get(i).setSelected(false);
        }
        notifyDataSetChanged();
    }

    /**
     * Replaces the backing list; selection comes from whatever flags the new records already
     * carry.
     */
    public void setData(ArrayList<CustomerResult> customerList) {
        this.customerList = customerList;
        notifyDataSetChanged();
    }

    /**
     * Returns true if at least one item is selected, and false for an empty list.
     */
    public boolean isAnySelected() {
        boolean status = false;
        for (int i = 0; i < customerList.size(); i++) {
            if (customerList.get(i).isSelected()) {
                status = true;
                break;
            }
        }
        return status;
    }

    /**
     * Called with no arguments, so the host must ask the adapter for the current selection.
     */
    public interface MutilpleLock {
        void OnMutilpleLock();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.lockunlock_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        holder.FullName.setText(customerList.get(position).getFullname());
        holder.Email.setText(customerList.get(position).getEmail());
        holder.Mobile.setText(customerList.get(position).getMobile());
        holder.IMEI.setText(customerList.get(position).getImei_slot());
        holder.PurchaseDate.setText(customerList.get(position).getCreated_date());
        holder.Code.setText(customerList.get(position).getRegistration_no());

        // Status "0" and "3" hide the badge; "1" and "2" show it only when the record has at least
        // one data entry, whose lock_status decides the look: "0" gives the unlock icon in black,
        // any other value the lock icon in dark red.
        if (customerList.get(position).getStatus().equalsIgnoreCase("0")) {
            holder.LockStatusPart.setVisibility(View.GONE);
        } else if (customerList.get(position).getStatus().equalsIgnoreCase("1") || customerList.get(position).getStatus().equalsIgnoreCase("2")) {
            if (customerList.get(position).getData() != null && customerList.get(position).getData().size() > 0) {
                holder.LockStatusPart.setVisibility(View.VISIBLE);
                if (customerList.get(position).getData().get(0).getLock_status().equalsIgnoreCase("0")) {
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
        } else if (customerList.get(position).getStatus().equalsIgnoreCase("3")) {
            holder.LockStatusPart.setVisibility(View.GONE);
        }

        // Rows are recycled, so both branches reset the background and both tick icons to match
        // this record's flag.
        if (customerList.get(position).isSelected()) {
            holder.item.setBackgroundColor(activity.getColor(android.R.color.darker_gray));
            holder.Selected.setVisibility(View.VISIBLE);
            holder.UnSelected.setVisibility(View.GONE);
        } else {
            holder.item.setBackgroundDrawable(activity.getDrawable(R.drawable.card_corner_bg_black));
            holder.Selected.setVisibility(View.GONE);
            holder.UnSelected.setVisibility(View.VISIBLE);
        }

        holder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the flag and restyles only this card directly, without notifying the
                // adapter, then tells the host.
                customerList.get(position).setSelected(!customerList.get(position).isSelected());

                if (customerList.get(position).isSelected()) {
                    holder.item.setBackgroundColor(activity.getColor(android.R.color.darker_gray));
                    holder.Selected.setVisibility(View.VISIBLE);
                    holder.UnSelected.setVisibility(View.GONE);
                } else {
                    holder.item.setBackgroundDrawable(activity.getDrawable(R.drawable.card_corner_bg_black));
                    holder.Selected.setVisibility(View.GONE);
                    holder.UnSelected.setVisibility(View.VISIBLE);
                }

                mutilpleLock.OnMutilpleLock();
            }
        });
    }

    @Override
    public int getItemCount() {
        // Follows the current backing list, so setData changes the count.
        return customerList.size();
    }

    /**
     * Looks up each view of lockunlock_item once per holder for reuse across bindings.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        private CardView item;
        private LinearLayout LockStatusPart;
        private TextView FullName, Email, Mobile, PurchaseDate, IMEI, Code, LockStatusTV;
        private ImageView UnSelected, Selected, LockStatusIV;

        public MyViewHolder(@NonNull View v) {
            super(v);

            UnSelected = v.findViewById(R.id.UnSelected);
            Selected = v.findViewById(R.id.Selected);
            FullName = v.findViewById(R.id.FullName);
            Email = v.findViewById(R.id.Email);
            Mobile = v.findViewById(R.id.Mobile);
            PurchaseDate = v.findViewById(R.id.PurchaseDate);
            LockStatusIV = v.findViewById(R.id.LockStatusIV);
            LockStatusTV = v.findViewById(R.id.LockStatusTV);
            IMEI = v.findViewById(R.id.IMEI);
            Code = v.findViewById(R.id.Code);
            LockStatusPart = v.findViewById(R.id.LockStatusPart);
            item = v.findViewById(R.id.item);
        }
    }
}
