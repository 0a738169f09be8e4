/*
 * Lists stored notifications from the local database and lets the user delete them all. The list
 * is loaded once in onCreate. Whether it is empty decides which of the RecyclerView or the
 * empty-state text is visible and, through invalidateOptionsMenu, whether the delete menu appears.
 * Deleting clears both the database table and the in-memory list.
 */
package com.symezo.ftsskey.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.symezo.ftsskey.Adapter.NotificationAdapter;
import com.symezo.ftsskey.R;
import com.symezo.ftsskey.db.DatabaseClient;
import com.symezo.ftsskey.db.notification.Notification;
import com.symezo.ftsskey.util.CommonUtil;

import java.util.ArrayList;
import java.util.List;

public class NotificationActivity extends AppCompatActivity {

    private ActionBar actionBar;
    private CommonUtil commonUtil;
    private RecyclerView NotificationRV;
    private TextView NoNotificationList;
    /**
     * Starts empty and is filled only by NotificationList, so onCreateOptionsMenu sees no items
     * until loading is done.
     */
    private ArrayList<Notification> notifications = new ArrayList<>();
    private NotificationAdapter notificationAdapter;
    private LinearLayoutManager layoutManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);
        commonUtil = new CommonUtil();
        commonUtil.FLAG_SECURE(getWindow());
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(getString(R.string.AppNotification));

        NotificationRV = findViewById(R.id.NotificationRV);
        NoNotificationList = findViewById(R.id.NoNotificationList);

        layoutManager = new LinearLayoutManager(this);
        NotificationRV.setLayoutManager(layoutManager);
        NotificationRV.setHasFixedSize(true);

        NotificationList();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu is inflated only when at least one notification was loaded; returning true with
        // no items gives an empty menu. invalidateOptionsMenu in NotificationList makes this run
        // again after loading.
        if (notifications != null && notifications.size()>0){
            getMenuInflater().inflate(R.menu.notification_menu, menu);
            return super.onCreateOptionsMenu(menu);
        }
        else {
            return true;
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home finishes the screen; both branches then fall through to the super call at the end.
        if (item.getItemId() == android.R.id.home){
            finish();
        }
        else if (item.getItemId() == R.id.menu_delete) {
            try {
                DatabaseClient.getInstance(this).getAppDatabase().notificationDAO().deleteNotification();
                // The size is captured before clearing, because afterwards the list reports 0. For
                // example, with 5 rows the adapter is told that positions 0 to 4 were removed.
                int size = notifications.size();
                notifications.clear();
                notificationAdapter.notifyItemRangeRemoved(0, size);
                NotificationRV.setVisibility(View.GONE);
                NoNotificationList.setVisibility(View.VISIBLE);
                invalidateOptionsMenu();
            }
            catch (Exception e){
                e.printStackTrace();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Loads all rows once. An empty result, a null result or any exception all show the
     * empty-state text and refresh the menu so no delete item appears.
     */
    private void NotificationList(){
        try {
            List<Notification> notificationList = DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().notificationDAO().getAllNotification();
            if (notificationList != null && notificationList.size()>0) {
                notifications.addAll(notificationList);
                notificationAdapter = new NotificationAdapter(NotificationActivity.this, notifications);
                NotificationRV.setAdapter(notificationAdapter);
                NotificationRV.setVisibility(View.VISIBLE);
                NoNotificationList.setVisibility(View.GONE);
                invalidateOptionsMenu();
            }
            else {
                invalidateOptionsMenu();
                NotificationRV.setVisibility(View.GONE);
                NoNotificationList.setVisibility(View.VISIBLE);
            }
        }
        catch (Exception e){
            invalidateOptionsMenu();
            NotificationRV.setVisibility(View.GONE);
            NoNotificationList.setVisibility(View.VISIBLE);
        }
    }
}
