package com.symezo.ftsskey.activity;

import static com.symezo.ftsskey.activity.StartPathTest.follow;
import static com.symezo.ftsskey.activity.StartPathTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.FirebaseApp;
import com.google.firebase.provider.FirebaseInitProvider;
import com.smarteist.autoimageslider.SliderView;
import com.symezo.ftsskey.R;
import com.symezo.ftsskey.TestBackend;
import com.symezo.ftsskey.db.DatabaseClient;
import com.symezo.ftsskey.util.AdvertiseDialog;
import com.symezo.ftsskey.util.CardViewDialog;
import com.symezo.ftsskey.util.SharedPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The dashboard against the backend stand-in, signed in as the seed's retailer. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private TestBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
        // Android runs the manifest's FirebaseInitProvider at app start; Robolectric doesn't
        FirebaseApp.clearInstancesForTest();
        // With the old instances cleared, the init provider is set up by hand so it can register a
        // default app for this test.
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.symezo.ftsskey.firebaseinitprovider");
        TestBackend.signIn();
        // The full name is what the header's retailer_name view is checked against; the OTP flag
        // is set so that logout can be seen clearing it.
        SharedPrefs.setStringValue("Fullname", "Ravi Kumar", context);
        SharedPrefs.setABoolean(context, "OTP_VERIFY", true);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** The texts of each row the adapter binds, in order. */
    private static List<View> rows(RecyclerView list) {
        // getAdapter returns a wildcard-typed adapter, so using it with any ViewHolder needs an
        // unchecked cast.
        @SuppressWarnings("unchecked")
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Every row is created with view type 0, so this expects a single row layout; a new
            // holder per position keeps each row's views valid after the loop.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
            adapter.bindViewHolder(holder, i);
            rows.add(holder.itemView);
        }
        return rows;
    }

    private Activity dashboard() throws Exception {
        Activity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        // Waiting on both conditions means the banner and the balance answers have each been
        // delivered; a first tile other than 0 is taken as the balance having arrived.
        TestBackend.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AdvertiseDialog
                && !"0".equals(text(rows(dashboard.findViewById(R.id.recyclerView_horizontal)).get(0), R.id.horizontal_textview)));
        return dashboard;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void showsBalanceBannerSlidesAndUnreadCount() throws Exception {
        // All stored notifications are deleted first, so the unread count depends only on the
        // three rows inserted below.
        DatabaseClient.getInstance(context).getAppDatabase().notificationDAO().deleteNotification();
        for (int read : new int[]{0, 0, 1}) {
            // Rows go in as raw SQL through the open helper; read values 0, 0 and 1 give two
            // unread, the 2 expected on the badge.
            DatabaseClient.getInstance(context).getAppDatabase().getOpenHelper().getWritableDatabase().execSQL(
                    "INSERT INTO notification (title, body, date, read) VALUES ('EMI', 'due', '2025-04-01', ?)", new Object[]{read});
        }
        Activity dashboard = dashboard();
        assertEquals("2", text(dashboard.getWindow().getDecorView(), R.id.notification_bag));
        assertEquals("Ravi Kumar", text(dashboard.getWindow().getDecorView(), R.id.retailer_name));
        // Expected values on the twelve balance tiles for the seed store, in adapter order.
        String[] balance = {"25", "5", "3", "1", "1", "2", "2", "1", "3", "0", "0", "1"};
        List<View> tiles = rows(dashboard.findViewById(R.id.recyclerView_horizontal));
        assertEquals(12, tiles.size());
        for (int i = 0; i < 12; i++) {
            assertEquals("tile " + i, balance[i], text(tiles.get(i), R.id.horizontal_textview));
        }

        // The latest dialog is still the banner that dashboard() waited for, and its close button
        // dismisses it.
        Dialog banner = ShadowDialog.getLatestDialog();
        assertTrue(banner.isShowing());
        banner.findViewById(R.id.AdvClose).performClick();
        assertFalse(banner.isShowing());

        SliderView slider = dashboard.findViewById(R.id.slider);
        slider.getChildAt(0).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof CardViewDialog);
    }

    @Test
    public void menuTilesAndIconsOpenTheirScreens() throws Exception {
        Activity dashboard = dashboard();
        // Each entry gives the screen a menu row opens and, where present, an extra key with its
        // expected value; entries 0 to 2 open the same add-customer screen with app_type 0, 1 and
        // 2.
        Object[][] menu = {{AddCustomerActivity.class, "app_type", "0"}, {AddCustomerActivity.class, "app_type", "1"},
                {AddCustomerActivity.class, "app_type", "2"}, {CustomerListActivity.class}, {MultipleLockUnlockList.class},
                {TopUpHistoryActivity.class}, {AdvertisementActivity.class}, {ProfileActivity.class},
                {MpinSetActivity.class, "ChangeMpin", true}, {HelpActivity.class, "index", 1}, {HelpActivity.class, "index", 2}};
        List<View> entries = rows(dashboard.findViewById(R.id.recyclerView_vertical));
        assertEquals(menu.length, entries.size());
        for (int i = 0; i < menu.length; i++) {
            entries.get(i).findViewById(R.id.textview_open).performClick();
            Intent intent = next(dashboard, (Class<?>) menu[i][0]);
            // Only entry 2 starts its screen for a result, with request code 10; the others use
            // plain startActivity, which Android records as request code -1.
            assertEquals("entry " + i, i == 2 ? 10 : -1, shadowOf(dashboard).getNextStartedActivityForResult().requestCode);
            if (menu[i].length > 1) {
                assertEquals("entry " + i, menu[i][2], intent.getExtras().get((String) menu[i][1]));
            }
        }

        // Expected extras for tiles 5 to 11, indexed by the tile's position minus 5.
        Object[][] tiles = {{"index", 0}, {"index", 1}, {"lockindex", 1}, {"lockindex", 0}, {"index", 2}, {"appleIndex", 1}, {"index", 3}};
        List<View> tileViews = rows(dashboard.findViewById(R.id.recyclerView_horizontal));
        for (int i = 0; i < 12; i++) {
            tileViews.get(i).findViewById(R.id.rectangles).performClick();
            // The first five tiles open no screen, so nothing is queued on the application.
            if (i < 5) {
                assertNull("tile " + i, shadowOf(dashboard.getApplication()).getNextStartedActivity());
            } else {
                Intent intent = next(dashboard, CustomerListActivity.class);
                assertEquals("tile " + i, tiles[i - 5][1], intent.getExtras().get((String) tiles[i - 5][0]));
            }
        }

        dashboard.findViewById(R.id.notification).performClick();
        next(dashboard, EmiDueListActivity.class);
        dashboard.findViewById(R.id.notification_keygen).performClick();
        next(dashboard, NotificationActivity.class);
        dashboard.findViewById(R.id.simchange_keygen).performClick();
        next(dashboard, SimChangeListActivity.class);
    }

    @Test
    public void logoutClearsKeysAndRestartsAtTerms() throws Exception {
        Activity dashboard = dashboard();
        // The banner is dismissed first, so that the next latest dialog is the logout
        // confirmation.
        ShadowDialog.getLatestDialog().dismiss();
        dashboard.findViewById(R.id.imageLogout).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the work posted by the positive button before the cleared keys are checked.
        shadowOf(Looper.getMainLooper()).idle();
        for (String key : new String[]{"Fullname", "AccountID", "MPIN", "AuthToken", "RETAILER_NUMBER"}) {
            assertEquals(key, "", SharedPrefs.getStringValue(key, context));
        }
        assertFalse(SharedPrefs.isBooleanSet(context, "OTP_VERIFY"));
        assertTrue(dashboard.isFinishing());
        // The finished dashboard starts the splash, and the splash in turn leads on to the terms
        // screen.
        next(follow(next(dashboard, SplashActivity.class)), TermsAgreement.class);
    }

    @Test
    public void endedSessionLogsOut() throws Exception {
        // An MPIN other than the one signIn stored stands for a session the server has ended.
        SharedPrefs.setStringValue("MPIN", "9999", context);
        Activity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        // The wait is on the activity finishing, not on the banner that dashboard() waits for.
        TestBackend.waitFor(dashboard::isFinishing);
        assertEquals("Please Login Again", ShadowToast.getTextOfLatestToast());
        assertEquals("", SharedPrefs.getStringValue("AccountID", context));
        next(dashboard, SplashActivity.class);
    }
}
