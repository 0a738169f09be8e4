/*
 * Checks the notification screen against the app database reached through DatabaseClient. Each
 * test starts with an emptied notification table and seeds rows with raw SQL. It then builds the
 * activity and checks its list, the per-row delete button and the delete-all menu item, comparing
 * the adapter count with what the DAO reads back. The empty case checks the placeholder view and
 * that the menu leaves out the delete item.
 */
package com.symezo.ftsskey.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.symezo.ftsskey.R;
import com.symezo.ftsskey.db.DatabaseClient;
import com.symezo.ftsskey.db.notification.NotificationDAO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class NotificationActivityTest {

    /**
     * The DAO the assertions read through; it is set again before each test.
     */
    private NotificationDAO dao;

    @Before
    public void emptyDatabase() {
        // Deleting every notification first means each test's counts start from zero, whatever
        // earlier tests left in the database.
        dao = DatabaseClient.getInstance(RuntimeEnvironment.getApplication()).getAppDatabase().notificationDAO();
        dao.deleteNotification();
    }

    /**
     * Writes through the open helper with SQL instead of the DAO. Each row is unread (read 0) with
     * a fixed body and date, so only the title tells rows apart.
     */
    private void insert(String title) {
        DatabaseClient.getInstance(RuntimeEnvironment.getApplication()).getAppDatabase().getOpenHelper().getWritableDatabase()
                .execSQL("INSERT INTO notification (title, body, date, read) VALUES (?, 'EMI due', '2025-04-01', 0)", new Object[]{title});
    }

    @Test
    public void listsMarksReadAndDeletesNotifications() {
        insert("First");
        insert("Second");
        NotificationActivity activity = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.NotificationRV);
        assertEquals(2, list.getAdapter().getItemCount());
        // No unread rows remain after the screen opens, so showing the list marks both seeded
        // notifications read.
        assertEquals(0, dao.getNotificationByRead(false).size());

        // The holder at position 0 exists because setup() laid the list out. "Second" surviving
        // shows the first position held "First", the row inserted first.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.DeleteNotification).performClick();
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Second", dao.getAllNotification().get(0).getTitle());

        // The delete-all menu item must empty both the adapter and the table.
        shadowOf(activity).clickMenuItem(R.id.menu_delete);
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(0, dao.getAllNotification().size());
    }

    @Test
    public void showsEmptyStateWithoutDeleteMenu() {
        NotificationActivity activity = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.NoNotificationList).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.NotificationRV).getVisibility());
        // Calling onCreateOptionsMenu on a fresh menu shows what the activity adds when it has no
        // rows.
        RoboMenu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        assertNull(menu.findItem(R.id.menu_delete));
    }
}
