/*
 * Lists SIM change records, showing each record's full name, its description in the view named
 * Email, and its created date. The constructor reads the account ID, MPIN and auth token from
 * SharedPrefs. setData swaps in a new list and redraws every row. For each row, binding also works
 * out today at local midnight and the whole days between it and the created date.
 */
package com.symezo.ftsskey.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.symezo.ftsskey.R;
import com.symezo.ftsskey.api.simchange.SimChangeResult;
import com.symezo.ftsskey.util.SharedPrefs;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class SimChangeListAdapter extends RecyclerView.Adapter<SimChangeListAdapter.MyViewHolder> {

    private ArrayList<SimChangeResult> customerList;
    private Activity activity;
    private String MPIN = "", AccountID = "", AuthToken = "";

    public SimChangeListAdapter(Activity activity, ArrayList<SimChangeResult> customerList) {
        this.activity = activity;
        this.customerList = customerList;
        MPIN = SharedPrefs.getStringValue("MPIN", activity);
        AccountID = SharedPrefs.getStringValue("AccountID", activity);
        AuthToken = SharedPrefs.getStringValue("AuthToken", activity);
    }

    /**
     * The new list is held by reference, so later changes the caller makes to it show after the
     * next redraw.
     */
    public void setData(ArrayList<SimChangeResult> customerList) {
        this.customerList = customerList;
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.simchagelist_item, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.FullName.setText(customerList.get(position).getFullname());
        holder.Email.setText(customerList.get(position).getDescription());

        // A created date that is missing or not "yyyy-MM-dd" leaves the parsed date below null.
        holder.PurchaseDate.setText(customerList.get(position).getCreated_date());

        long milliseconds = System.currentTimeMillis();
        Date todaysDate = new Date(milliseconds);
        // Formatting then parsing drops the time of day so both dates are local midnights; if this
        // parse failed, the current instant would be kept.
        String date = new SimpleDateFormat("yyyy-MM-dd").format(todaysDate);
        try {
            todaysDate = new SimpleDateFormat("yyyy-MM-dd").parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Date purchaseDueDate = null;
        try {
            purchaseDueDate = new SimpleDateFormat("yyyy-MM-dd").parse(customerList.get(position).getCreated_date());
        } catch (ParseException | NullPointerException e) {
            e.printStackTrace();
        }

        // No days are counted when the created date failed to parse; days is computed but not
        // shown in any view.
        if (purchaseDueDate != null) {
            long millisBetween = purchaseDueDate.getTime() - todaysDate.getTime();
            // toDays truncates toward zero: a created date one day back gives -86,400,000 ms, or
            // -1, while a 23-hour gap across a clock change gives 0.
            long days = TimeUnit.MILLISECONDS.toDays(millisBetween);
        }
    }

    @Override
    public int getItemCount() {
        return customerList.size();
    }

    /**
     * Only the three views bound above are looked up when the holder is made.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder{

        private TextView FullName, Email, RemainingDate, PurchaseDate;

        public MyViewHolder(View v) {
            super(v);
            FullName = v.findViewById(R.id.FullName);
            Email = v.findViewById(R.id.Email);
            PurchaseDate = v.findViewById(R.id.PurchaseDate);
        }
    }
}
