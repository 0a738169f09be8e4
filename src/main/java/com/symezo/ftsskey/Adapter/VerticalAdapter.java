/*
 * Builds a fixed vertical menu of eleven rows. Each row shows an icon and a title, both picked by
 * row position from two parallel resource arrays. A tap on a row's open text starts the activity
 * for that row. The two arrays and the switch cases must stay in the same order, because the row
 * count comes from the title array alone.
 */
package com.symezo.ftsskey.Adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.symezo.ftsskey.R;
import com.symezo.ftsskey.activity.AddCustomerActivity;
import com.symezo.ftsskey.activity.AdvertisementActivity;
import com.symezo.ftsskey.activity.CustomerListActivity;
import com.symezo.ftsskey.activity.DashboardActivity;
import com.symezo.ftsskey.activity.HelpActivity;
import com.symezo.ftsskey.activity.MultipleLockUnlockList;
import com.symezo.ftsskey.activity.ProfileActivity;
import com.symezo.ftsskey.activity.MpinSetActivity;
import com.symezo.ftsskey.activity.TopUpHistoryActivity;

public class VerticalAdapter extends RecyclerView.Adapter<VerticalAdapter.Holder> {

    /**
     * Typed as Activity rather than Context because the click handler calls
     * startActivityForResult, which only an Activity has.
     */
    private Activity context;
    /**
     * Icons by adapter position. Rows 0 to 2 share one drawable, as do rows 3 and 4 and rows 9 and
     * 10, so in those groups only the titles tell the rows apart.
     */
    private int[] Images = {R.drawable.add_customer_new,
            R.drawable.add_customer_new,
            R.drawable.add_customer_new,
            R.drawable.customer_list_new,
            R.drawable.customer_list_new,
            R.drawable.top_up_history_new,
            R.drawable.send_advertising,
            R.drawable.profile_new,
            R.drawable.m_pin_new,
            R.drawable.help_new,
            R.drawable.help_new};

    /**
     * Titles use the same order as the icons, and this array's length sets the row count. If the
     * icon array were shorter, binding the last rows would throw ArrayIndexOutOfBoundsException.
     */
    private int[] Title = {R.string.add_customer_pro,
            R.string.add_customer_xpro,
            R.string.add_customer_ipower,
            R.string.customer_list,
            R.string.Multiple_LockUnlock_List,
            R.string.top_up_history,
            R.string.SendAdvertisement,
            R.string.Profile,
            R.string.m_pin,
            R.string.help,
            R.string.SupportGuidelines};

    public VerticalAdapter(Activity context) {
        this.context = context;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.vertical_list_item, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.vertical_imageview.setImageResource(Images[position]);
        holder.vertical_textview.setText(Title[position]);

        // Only the open text reacts to taps, not the whole row. Each bind sets a new listener over
        // the old one, so a recycled holder acts on the position it was last bound to.
        holder.textview_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the position captured at bind time; for example, a tap on row 5 opens the
                // top-up history. A new row needs a case here at the same index it has in both
                // arrays.
                switch (position) {
                    // Rows 0, 1 and 2 open the same add-customer screen with EDIT false. They
                    // differ only in the app_type extra, "0", "1" or "2", in the same order as
                    // their titles.
                    case 0:
                        Intent intent_pro = new Intent(context, AddCustomerActivity.class);
                        intent_pro.putExtra("EDIT", false);
                        intent_pro.putExtra("app_type", "0");
                        context.startActivity(intent_pro);
                        break;
                    case 1:
                        Intent intent_xpro = new Intent(context, AddCustomerActivity.class);
                        intent_xpro.putExtra("EDIT", false);
                        intent_xpro.putExtra("app_type", "1");
                        context.startActivity(intent_xpro);
                        break;
                    case 2:
                        Intent intent_is = new Intent(context, AddCustomerActivity.class);
                        intent_is.putExtra("EDIT", false);
                        intent_is.putExtra("app_type", "2");
                        // Only this entry waits for a result, which the dashboard's
                        // onActivityResult takes under ADD_RESULT.
                        context.startActivityForResult(intent_is, DashboardActivity.ADD_RESULT);
                        break;
                    case 3:
                        Intent intent_list = new Intent(context, CustomerListActivity.class);
                        context.startActivity(intent_list);
                        break;
                    case 4:
                        Intent intent_multi_lock_unlock = new Intent(context, MultipleLockUnlockList.class);
                        context.startActivity(intent_multi_lock_unlock);
                        break;
                    case 5:
                        Intent intent_history = new Intent(context, TopUpHistoryActivity.class);
                        context.startActivity(intent_history);
                        break;
                    case 6:
                        Intent intent_advertisement = new Intent(context, AdvertisementActivity.class);
                        context.startActivity(intent_advertisement);
                        break;
                    case 7:
                        Intent intent_profile = new Intent(context, ProfileActivity.class);
                        context.startActivity(intent_profile);
                        break;
                    case 8:
                        Intent intent_m_pin = new Intent(context, MpinSetActivity.class);
                        intent_m_pin.putExtra("ChangeMpin", true);
                        context.startActivity(intent_m_pin);
                        break;
                    // Rows 9 and 10 open the same help screen; only the index extra, 1 or 2,
                    // differs.
                    case 9:
                        Intent intent = new Intent(context, HelpActivity.class);
                        intent.putExtra("index", 1);
                        context.startActivity(intent);
                        break;
                    case 10:
                        Intent intent_guidelines = new Intent(context, HelpActivity.class);
                        intent_guidelines.putExtra("index", 2);
                        context.startActivity(intent_guidelines);
                        break;

                }
            }
        });


    }

    @Override
    public int getItemCount() {
        // Counts titles only, which makes eleven rows with the arrays as they are.
        return Title.length;
    }

    /**
     * Caches the three views found in each inflated row, so binding does not search the layout
     * again.
     */
    public class Holder extends RecyclerView.ViewHolder {

        private TextView vertical_textview, textview_open;
        private ImageView vertical_imageview;

        public Holder(View itemView) {
            super(itemView);
            vertical_textview = itemView.findViewById(R.id.vertical_textview);
            vertical_imageview = itemView.findViewById(R.id.vertical_imageview);
            textview_open = itemView.findViewById(R.id.textview_open);

        }
    }
}
