package com.symezo.ftsskey.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.symezo.ftsskey.R;
import com.symezo.ftsskey.api.topup.TopUpResult;

import java.util.ArrayList;

/**
 * Shows one row per top-up record, in list order. The activity is used only to resolve string
 * resources.
 */
public class TopUpHistoryAdapter extends RecyclerView.Adapter<TopUpHistoryAdapter.MyViewHolder> {
    private ArrayList<TopUpResult> topUpResults;
    private Activity activity;

    /**
     * The list is kept, not copied, so changes to it appear only after the caller notifies this
     * adapter.
     */
    public TopUpHistoryAdapter(Activity activity, ArrayList<TopUpResult> topUpResults) {
        this.activity = activity;
        this.topUpResults = topUpResults;
    }

    // Create new views (invoked by the layout manager)
    @Override
    public TopUpHistoryAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent,
                                                               int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.top_history_item, parent, false);
        return new MyViewHolder(v);
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // - get element from your dataset at this position
        // - replace the contents of the view with that element
        if (topUpResults.get(position).getProduct_type().equalsIgnoreCase("1"))
            holder.product_type.setText(activity.getString(R.string.Product3));
        else
            holder.product_type.setText(activity.getString(R.string.Product1));

        // These fields are shown exactly as they are stored, with no formatting.
        holder.transaction_number.setText(topUpResults.get(position).getTransaction_number());
        holder.transfer_from.setText(topUpResults.get(position).getTransfer_from());
        holder.transfer_to.setText(topUpResults.get(position).getTransfer_to());
        holder.transaction_date.setText(topUpResults.get(position).getTransaction_date());
        // A debit of exactly "0" means the row is a credit, so the credit amount is shown with the
        // Cr label. Any other debit value, even an empty one, shows the debit with the Dr label.
        if (topUpResults.get(position).getTransfer_pointsDr().equalsIgnoreCase("0")) {
            holder.transfer_points.setText(topUpResults.get(position).getTransfer_pointsCr() + " " +  activity.getString(R.string.Cr));
        } else {
            holder.transfer_points.setText(topUpResults.get(position).getTransfer_pointsDr() + " " + activity.getString(R.string.Dr));
        }

    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        // The row count follows the shared list's current size.
        return topUpResults.size();
    }

    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder
    public static class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView transaction_number;
        private TextView product_type;
        private TextView transaction_date;
        private TextView transfer_to;
        private TextView transfer_from;
        private TextView transfer_points;

        /**
         * The views are looked up once here so that binding a row does not have to search the
         * layout again.
         */
        public MyViewHolder(View v) {
            super(v);
            product_type = v.findViewById(R.id.product_type);
            transaction_number = v.findViewById(R.id.transaction_number);
            transfer_from = v.findViewById(R.id.transfer_from);
            transfer_to = v.findViewById(R.id.transfer_to);
            transfer_points = v.findViewById(R.id.transfer_points);
            transaction_date = v.findViewById(R.id.transaction_date);
        }
    }
}
