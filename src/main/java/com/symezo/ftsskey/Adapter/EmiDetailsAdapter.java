package com.symezo.ftsskey.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.symezo.ftsskey.R;
import com.symezo.ftsskey.api.emi.EMIDetailsResult;
import com.symezo.ftsskey.databinding.EmaiDetailsListBinding;

import java.util.ArrayList;

/**
 * Shows one row per instalment of a customer's EMI plan: amount, due date, paid or unpaid, and
 * the payment date and mode of a paid one.
 */
public class EmiDetailsAdapter extends RecyclerView.Adapter<EmiDetailsAdapter.MyViewHolder> {
    private ArrayList<EMIDetailsResult> emiList;
    private Activity activity;

    public EmiDetailsAdapter(Activity activity, ArrayList<EMIDetailsResult> emiList, String customerId) {
        this.activity = activity;
        this.emiList = emiList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(EmaiDetailsListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        EMIDetailsResult emi = emiList.get(position);
        // Like the plan's amounts, a missing, empty or "null" amount shows as 0.
        holder.binding.emiAmount.setText(activity.getString(R.string.Rupees) + (isSet(emi.getEmi_amount()) ? emi.getEmi_amount() : "0"));
        holder.binding.emiDate.setText(emi.getEmi_date());
        // Status "1" is a paid instalment; only a paid one has a payment date and mode.
        boolean paid = "1".equals(emi.getStatus());
        holder.binding.emiStatus.setText(activity.getString(paid ? R.string.Paid : R.string.Unpaid));
        holder.binding.payDate.setVisibility(paid && isSet(emi.getPayment_date()) ? View.VISIBLE : View.GONE);
        holder.binding.payDate.setText(emi.getPayment_date());
        holder.binding.payMode.setVisibility(paid && isSet(emi.getPayment_mode()) ? View.VISIBLE : View.GONE);
        holder.binding.payMode.setText(emi.getPayment_mode());
    }

    private static boolean isSet(String value) {
        return value != null && !value.equalsIgnoreCase("null") && !value.isEmpty();
    }

    @Override
    public int getItemCount() {
        return emiList.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private final EmaiDetailsListBinding binding;

        public MyViewHolder(EmaiDetailsListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
