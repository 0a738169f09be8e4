/*
 * Feeds a RecyclerView with twelve fixed tiles, each pairing an icon and caption from the two
 * built-in arrays with a caller-supplied value string at the same index. The item count comes from
 * the caption array, so the icon array and the supplied values are indexed in step with it.
 * Tapping a tile at positions 5 through 11 starts CustomerListActivity with one integer extra
 * chosen by position, while tiles 0 through 4 get a listener that does nothing.
 */
package com.symezo.ftsskey.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.symezo.ftsskey.R;
import com.symezo.ftsskey.activity.CustomerListActivity;

public class HorizontalAdapter extends RecyclerView.Adapter<HorizontalAdapter.Holder> {

    /**
     * Used both to build each launch Intent and to start it; since it need not be an Activity,
     * every launch adds FLAG_ACTIVITY_NEW_TASK.
     */
    private Context context;
    /**
     * One display value per tile, read by position during binding; it must hold at least as many
     * entries as Title, or binding the later tiles throws ArrayIndexOutOfBoundsException.
     */
    private String[] TitleValue;

    /**
     * Icon for each tile, matched to Title by index; both arrays hold twelve entries.
     */
    private int[] Images = {
            R.drawable.balance_new,
            R.drawable.balance_new,
            R.drawable.balance_new,
            R.drawable.balance_new,
            R.drawable.balance_new,
            R.drawable.inactive,
            R.drawable.install_new,
            R.drawable.lock_new,
            R.drawable.unlock_new,
            R.drawable.deactiveted,
            R.drawable.deactiveted,
            R.drawable.uninstall_new
    };

    /**
     * Captions contain embedded line breaks so each wraps onto two lines; this array's length is
     * the item count.
     */
    private String[] Title = {"Power Locker \n Balance",
            "I Power Locker \n Balance",
            "Power Locker \n Pro",
            "I Power \n Locker",
            "Power Locker \n X Pro",
            "Inactive Devices",
            "Install Devices",
            "Locked Devices",
            "Unlocked Devices",
            "Deactivated Devices",
            "Remove iProfile",
            "Uninstall Devices"
    };

    public HorizontalAdapter(Context context, String[] TitleValue) {
        this.context = context;
        this.TitleValue = TitleValue;
    }


    /**
     * Caches the four views of one horizontal_list_item row so binding does not look them up
     * again.
     */
    public class Holder extends RecyclerView.ViewHolder {

        private TextView textview_value, textview_name;
        private ImageView horizontal_imageview;
        private RelativeLayout rectangles;

        public Holder(View itemView) {
            super(itemView);

            rectangles = itemView.findViewById(R.id.rectangles);
            textview_value = itemView.findViewById(R.id.horizontal_textview);
            horizontal_imageview = itemView.findViewById(R.id.horizontal_imageview);
            textview_name = itemView.findViewById(R.id.textview_name);
        }
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflating with attachToRoot false leaves attaching the row to RecyclerView itself.
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.horizontal_list_item, viewGroup, false);
        return new Holder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull HorizontalAdapter.Holder holder, int position) {
        // All three lookups use the adapter position directly, so positions map one-to-one onto
        // array slots.
        holder.horizontal_imageview.setImageResource(Images[position]);
        holder.textview_name.setText(Title[position]);
        holder.textview_value.setText(TitleValue[position]);

        holder.rectangles.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position chooses both the extra key and its value: 5, 6, 9 and 11 send "index"
                // 0, 1, 2 and 3; 7 and 8 send "lockindex" 1 and 0; 10 sends "appleIndex" 1. For
                // example, tapping the "Locked Devices" tile at position 7 opens the list with
                // lockindex 1.
                if (position == 5){
                    Intent i = new Intent(context, CustomerListActivity.class);
                    i.putExtra("index", 0);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(i);
                } else if (position == 6){
                    Intent i = new Intent(context, CustomerListActivity.class);
                    i.putExtra("index", 1);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(i);
                } else if (position == 7){
                    Intent i = new Intent(context, CustomerListActivity.class);
                    i.putExtra("lockindex", 1);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(i);
                } else if (position == 8){
                    Intent i = new Intent(context, CustomerListActivity.class);
                    i.putExtra("lockindex", 0);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(i);
                } else if (position == 9){
                    Intent i = new Intent(context, CustomerListActivity.class);
                    i.putExtra("index", 2);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(i);
                } else if (position == 10){
                    Intent i = new Intent(context, CustomerListActivity.class);
                    i.putExtra("appleIndex", 1);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(i);
                } else if (position == 11){
                    Intent i = new Intent(context, CustomerListActivity.class);
                    i.putExtra("index", 3);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(i);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Fixed at twelve whatever the length of TitleValue.
        return Title.length;
    }
}
