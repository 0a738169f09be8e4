/*
 * Drives the customer list screen against the test backend. It covers the dashboard tiles that
 * choose a list, row visibility, local filtering against server search, paging on scroll, and
 * reloads after the enrolment check or an edit screen. Each test opens the list through
 * CustomerScreens.open, which waits for the progress view to go away. Rows are read through rows
 * and names, which bind every adapter item rather than only those laid out. Extra customers go
 * into the backend store before the list opens, so the first page already includes them.
 */
package com.symezo.ftsskey.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.symezo.ftsskey.Adapter.HorizontalAdapter;
import com.symezo.ftsskey.R;
import com.symezo.ftsskey.TestBackend;
import com.symezo.ftsskey.activity.AddCustomerActivity;
import com.symezo.ftsskey.activity.CustomerListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CustomerListActivityTest extends CustomerScreens {

    @Test
    public void eachDashboardTileListsOnlyItsCustomers() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // This deactivated customer with app type "2" gives tiles 9 and 10 a row each; it is
        // stored before any list loads.
        backend.store().getAsJsonArray("customers").add(JsonParser.parseString(
                "{id:'106', fullname:'Kiran Rao', status:'2', app_type:'2', deleted_date:'2025-04-01', device:[]}"));
        // The adapter only needs twelve slots for its positions; the titles stay null here.
        HorizontalAdapter tiles = new HorizontalAdapter(app, new String[12]);
        List<List<String>> expected = Arrays.asList(
                Arrays.asList("Sneha Iyer", "Rahul Verma"),                    // 5 inactive
                Arrays.asList("Priya Nair", "Amit Sharma"),                    // 6 installed
                Arrays.asList("Priya Nair"),                                   // 7 locked
                Arrays.asList("Vikram Singh", "Sneha Iyer", "Amit Sharma"),    // 8 unlocked
                Arrays.asList("Kiran Rao"),                                    // 9 deactivated
                Arrays.asList("Kiran Rao"),                                    // 10 Apple profile removed
                Arrays.asList("Vikram Singh"));                                // 11 uninstalled
        for (int position = 5; position <= 11; position++) {
            // Each tile's holder is created and bound by hand, so no RecyclerView layout is needed
            // to click it.
            HorizontalAdapter.Holder tile = tiles.createViewHolder(new FrameLayout(app), 0);
            tiles.bindViewHolder(tile, position);
            tile.itemView.findViewById(R.id.rectangles).performClick();
            // The tile starts the list through the application, so the next started activity is
            // read from the application's shadow, not an activity's.
            Activity list = open(CustomerListActivity.class, shadowOf(app).getNextStartedActivity());
            assertEquals("tile " + position, expected.get(position - 5), names(list));
        }
    }

    @Test
    public void rowsAreOnScreenAndAnInstalledCustomerShowsNoEditParts() throws Exception {
        Activity list = open(CustomerListActivity.class, new Intent().putExtra("index", 1));
        // Idling the main looper runs the layout passes, without which isShown and getHeight would
        // not reflect the screen.
        shadowOf(list.getMainLooper()).idle();
        assertFalse(list.findViewById(R.id.Message).isShown());
        // getChildAt reads a laid-out child, unlike rows, so this checks the row really on screen.
        View priya = ((RecyclerView) list.findViewById(R.id.CustomerRV)).getChildAt(0);
        assertEquals("Priya Nair", ((TextView) priya.findViewById(R.id.FullName)).getText().toString());
        assertTrue(priya.isShown());
        assertTrue(priya.getHeight() > 0);
        assertTrue(priya.findViewById(R.id.LockStatusTV).isShown());
        // The hidden containers take their texts with them: edit links, serial number, schedule lock.
        for (int id : new int[]{R.id.IMEIEdit, R.id.EmiEdit, R.id.SignatureEdit, R.id.SerialNumber, R.id.ScheduleLockStatus}) {
            assertFalse(priya.findViewById(id).isShown());
        }
    }

    @Test
    public void searchNarrowsTheLoadedRowsAndTheSearchIconAsksTheServer() throws Exception {
        addCustomers("2025-04-01", "2025-04-02", "2025-04-03", "2025-04-04", "2025-04-05", "2025-04-06");
        Activity list = open(CustomerListActivity.class, new Intent());
        EditText search = list.findViewById(R.id.SearchTxt);
        // Filtering typed text works on the loaded rows and ignores case: the capitals still match
        // the one name starting with those letters.
        search.setText("PRI");
        assertEquals(Arrays.asList("Priya Nair"), names(list));
        // Amit is on the second page, not loaded yet: only the server finds him.
        search.setText("amit");
        // An empty filtered result shows the NoCustomerList view instead of rows.
        assertEquals(Arrays.asList(), names(list));
        assertEquals(View.VISIBLE, list.findViewById(R.id.NoCustomerList).getVisibility());
        list.findViewById(R.id.Search).performClick();
        waitLoaded(list);
        assertEquals(Arrays.asList("Amit Sharma"), names(list));
    }

    @Test
    public void scrollingToTheEndAppendsTheNextPage() throws Exception {
        addCustomers("2025-04-01", "2025-04-02", "2025-04-03", "2025-04-04", "2025-04-05", "2025-04-06");
        Activity list = open(CustomerListActivity.class, new Intent());
        // Rows come newest created first, ten to a page: the six added customers push the oldest
        // seed customer onto page two.
        assertEquals(Arrays.asList("Customer 6", "Customer 5", "Customer 4", "Customer 3", "Customer 2", "Customer 1",
                "Vikram Singh", "Sneha Iyer", "Rahul Verma", "Priya Nair"), names(list));
        assertEquals("10", ((TextView) list.findViewById(R.id.total_count)).getText().toString());
        RecyclerView rv = list.findViewById(R.id.CustomerRV);
        long now = SystemClock.uptimeMillis();
        // A drag gesture is dispatched before jumping to the last row, as a user's scroll would
        // begin with one.
        rv.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, 300, 0));
        rv.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 50, 200, 0));
        rv.scrollToPosition(9);
        // The eleventh item is page two's only row; total_count then rises from 10 to 11.
        TestBackend.waitFor(() -> rv.getAdapter().getItemCount() == 11);
        assertEquals("Amit Sharma", names(list).get(10));
        assertEquals("11", ((TextView) list.findViewById(R.id.total_count)).getText().toString());
    }

    @Test
    public void enrolmentCheckSuccessReloadsTheList() throws Exception {
        Activity list = open(CustomerListActivity.class, new Intent().putExtra("index", 0));
        View sneha = rows(list).get(0);
        assertEquals(View.VISIBLE, sneha.findViewById(R.id.CheckAppleStatus).getVisibility());
        // waitFor polls until the reloaded names match, since the check and the reload do not
        // finish within the click.
        sneha.findViewById(R.id.CheckAppleStatus).performClick();
        // Enrolled now: no longer inactive.
        TestBackend.waitFor(() -> names(list).equals(Arrays.asList("Rahul Verma")));
    }

    @Test
    public void anEditScreenReloadsTheListOnlyWhenItReturnsFlag() throws Exception {
        Activity list = open(CustomerListActivity.class, new Intent().putExtra("index", 0));
        rows(list).get(1).findViewById(R.id.IMEIEdit).performClick();
        Intent edit = shadowOf(list).getNextStartedActivity();
        assertEquals(AddCustomerActivity.class.getName(), edit.getComponent().getClassName());
        // RESULT_OK without the Flag extra leaves the loaded rows as they are.
        shadowOf(list).receiveResult(edit, Activity.RESULT_OK, new Intent());
        assertEquals(2, names(list).size());
        shadowOf(list).receiveResult(edit, Activity.RESULT_OK, new Intent().putExtra("Flag", true));
        // With Flag true the list is cleared at once and reloaded, so the count is zero before
        // waitLoaded and two after.
        assertEquals(0, names(list).size());
        waitLoaded(list);
        assertEquals(2, names(list).size());
    }
}
