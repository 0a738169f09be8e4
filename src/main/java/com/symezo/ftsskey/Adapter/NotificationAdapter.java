/*
 * Lists locally stored notifications, showing the title, body and date of each in its row, and
 * lets the user delete any of them. Binding a row also writes to the database, calling
 * updateNotification with true for that notification's id. The delete button removes the record
 * from the database and the adapter's list together and then redraws.
 */
package com.symezo.ftsskey.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.symezo.ftsskey.R;
import com.symezo.ftsskey.db.AppDatabase;
import com.symezo.ftsskey.db.DatabaseClient;
import com.symezo.ftsskey.db.notification.Notification;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.MyViewHolder> {

    private ArrayList<Notification> notifications;
    private Activity activity;

    private AppDatabase db;

    public NotificationAdapter(Activity activity, ArrayList<Notification> notifications) {
        this.activity = activity;
        this.notifications = notifications;
        // The database handle is fetched once here and used by each bind.
        db = DatabaseClient.getInstance(activity).getAppDatabase();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.notification_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.NotificationTitle.setText(notifications.get(position).getTitle());
        holder.NotificationBody.setText(notifications.get(position).getBody());
        holder.NotificationDate.setText(notifications.get(position).getDate());
        // Deletes by the stored id first, then removes the same index from the list and redraws
        // every row so later positions shift up by one.
        holder.DeleteNotification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                db = DatabaseClient.getInstance(activity).getAppDatabase();
                db.notificationDAO().deleteNotificationByID(notifications.get(position).id);
                Toast.makeText(activity, activity.getString(R.string.NotificationDeleted), Toast.LENGTH_LONG).show();
                notifications.remove(position);
                notifyDataSetChanged();
            }
        });
        // Runs on every bind, including when a row scrolls back into view, so the same update
        // repeats for rows already updated.
        db.notificationDAO().updateNotification(true, notifications.get(position).id);
    }

    @Override
    public int getItemCount() {
        return notifications.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView NotificationTitle, NotificationBody, NotificationDate;
        private CircleImageView DeleteNotification;

        public MyViewHolder(View v) {
            super(v);
            NotificationTitle = v.findViewById(R.id.NotificationTitle);
            NotificationBody = v.findViewById(R.id.NotificationBody);
            NotificationDate = v.findViewById(R.id.NotificationDate);
            DeleteNotification = v.findViewById(R.id.DeleteNotification);
        }
    }
}
