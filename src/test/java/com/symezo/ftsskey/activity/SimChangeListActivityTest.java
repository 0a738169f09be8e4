/*
 * Exercises the SIM-change list against TestBackend on a fixed phone-sized screen. Before each
 * test the backend is started and signed in. Each test builds the activity with no extras and
 * waits for the row count that the backend's sim_changes array should give, editing that array
 * first when a case needs other data. Static helpers simulate a finger drag to the end of the list
 * and call the swipe-refresh listener directly. Row lookups use EmiDetailsActivityTest's helpers.
 */
package com.symezo.ftsskey.activity;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonArray;
import com.symezo.ftsskey.R;
import com.symezo.ftsskey.TestBackend;
import com.symezo.ftsskey.util.SharedPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/** A phone's screen, which a page of ten rows overfills. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class SimChangeListActivityTest {

    /**
     * A new backend per test, stopped in tearDown().
     */
    private TestBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
        TestBackend.signIn();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** Started as the dashboard's SIM-change icon starts it, with no extras. */
    private SimChangeListActivity start() {
        // setup() takes the activity through create, start and resume. Rows arrive later, so
        // callers wait on the adapter count.
        return Robolectric.buildActivity(SimChangeListActivity.class).setup().get();
    }

    /** Finger drags back to the list's top, then up to its end. */
    static void dragToEnd(RecyclerView list) {
        // The first drag moves the finger 3000 px down to settle at the top. The second drags from
        // y 150 to -3000, scrolling past the last row, and that reaches the next page.
        drag(list, 0, 3000);
        drag(list, 150, -3000);
    }

    private static void drag(RecyclerView list, float fromY, float toY) {
        // The gesture opens with ACTION_DOWN. One MOVE carries the whole distance, 10 ms later,
        // and UP ends it at the same point, all at x 100.
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, fromY, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 100, toY, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, 100, toY, 0));
    }

    @Test
    public void showsTheRetailersSimChanges() throws Exception {
        SimChangeListActivity activity = start();
        RecyclerView list = activity.findViewById(R.id.CustomerRV);
        // The six seeded SIM changes fit in one page.
        TestBackend.waitFor(() -> list.getAdapter().getItemCount() == 6);
        EmiDetailsActivityTest.rowsOnScreen(activity, list);

        assertEquals("SIM Change List", activity.getSupportActionBar().getTitle());
        View row = EmiDetailsActivityTest.row(list, 0);
        assertEquals("Priya Nair", ((TextView) row.findViewById(R.id.FullName)).getText().toString());
        // The date is shown as the server sent it in created_date.
        assertEquals("2025-04-02 11:20:00", ((TextView) row.findViewById(R.id.PurchaseDate)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.NoCustomerList).getVisibility());
    }

    @Test
    public void rowsWithoutAReadableDateStillShow() throws Exception {
        JsonArray simChanges = backend.store().getAsJsonArray("sim_changes");
        // Row 0 gets a date in another format and row 1 loses the field. Both still count among
        // the six rows, and row 0 shows the unparsed text as given.
        simChanges.get(0).getAsJsonObject().addProperty("created_date", "02/04/2025");
        simChanges.get(1).getAsJsonObject().remove("created_date");
        SimChangeListActivity activity = start();
        RecyclerView list = activity.findViewById(R.id.CustomerRV);
        TestBackend.waitFor(() -> list.getAdapter().getItemCount() == 6);
        EmiDetailsActivityTest.rowsOnScreen(activity, list);
        assertEquals("02/04/2025", ((TextView) EmiDetailsActivityTest.row(list, 0).findViewById(R.id.PurchaseDate)).getText().toString());
    }

    @Test
    public void scrollingLoadsTheNextPageUntilPageNoIsEmpty() throws Exception {
        JsonArray simChanges = backend.store().getAsJsonArray("sim_changes");
        // Doubling the six rows to twelve gives a first page of ten and a second of two.
        simChanges.addAll(simChanges.deepCopy());
        SimChangeListActivity activity = start();
        RecyclerView list = activity.findViewById(R.id.CustomerRV);
        TestBackend.waitFor(() -> list.getAdapter().getItemCount() == 10);

        dragToEnd(list);
        // The second page adds the remaining two rows.
        TestBackend.waitFor(() -> list.getAdapter().getItemCount() == 12);
        // The second and last page answered page_no "": no third request, so no rows come again.
        dragToEnd(list);
        // The sleep leaves time for a third request to go out if one were sent. A count still at
        // 12 afterwards shows that none was.
        Thread.sleep(300);
        TestBackend.waitFor(() -> true);
        assertEquals(12, list.getAdapter().getItemCount());
        // The loading indicator is hidden once paging has stopped.
        assertEquals(View.GONE, activity.findViewById(R.id.progressLayout).getVisibility());
    }

    @Test
    public void aRefusalShowsTheServersMessage() throws Exception {
        // An MPIN the backend does not accept makes it refuse the request with a session message.
        // The activity shows that message as a toast and keeps the empty-state view visible.
        SharedPrefs.setStringValue("MPIN", "9999", RuntimeEnvironment.getApplication());
        SimChangeListActivity activity = start();
        TestBackend.waitFor(() -> "Session expired, please login again".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.NoCustomerList).getVisibility());
    }

    @Test
    public void pullToRefreshReloadsAndAnEmptyListShowsTheEmptyStateView() throws Exception {
        SimChangeListActivity activity = start();
        RecyclerView list = activity.findViewById(R.id.CustomerRV);
        TestBackend.waitFor(() -> list.getAdapter().getItemCount() == 6);

        // JsonObject.add replaces the existing sim_changes member, so the refresh gets no rows.
        backend.store().add("sim_changes", new JsonArray());
        SwipeRefreshLayout swipe = activity.findViewById(R.id.SwipeRefresh);
        pull(swipe);
        TestBackend.waitFor(() -> activity.findViewById(R.id.NoCustomerList).getVisibility() == View.VISIBLE);
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.GONE, list.getVisibility());
        // The refresh spinner has stopped once the empty reply is handled.
        assertEquals(false, swipe.isRefreshing());
    }

    /** Runs the refresh listener, as a pull on the list does. */
    static void pull(SwipeRefreshLayout swipe) throws ReflectiveOperationException {
        // mListener is SwipeRefreshLayout's private field that holds the OnRefreshListener. The
        // lookup depends on that internal name and throws NoSuchFieldException if it is absent.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
    }
}
