/*
 * Checks the top-up history screen against TestBackend, which is started and signed in before each
 * test and stopped after it. Each test builds the activity with no extras, the same way the
 * dashboard menu does, and then waits for the reply. The first test checks the row text and the
 * product-type mapping. The other two check that a refused request toasts the server's message and
 * that an empty topups array shows the empty-state view along with a toast.
 */
package com.symezo.ftsskey.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TopUpHistoryActivityTest {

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

    /** Started as the dashboard menu starts it, with no extras. */
    private TopUpHistoryActivity start() {
        // setup() runs create, start and resume. The history arrives later, so callers wait for
        // it.
        return Robolectric.buildActivity(TopUpHistoryActivity.class).setup().get();
    }

    /**
     * Reads the current text of a TextView inside the given parent.
     */
    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheRetailersTopUps() throws Exception {
        TopUpHistoryActivity activity = start();
        RecyclerView list = activity.findViewById(R.id.TopUpHistoryRV);
        // The wait is on the adapter being set rather than on a count, since no adapter exists
        // until the reply is handled.
        TestBackend.waitFor(() -> list.getAdapter() != null);
        EmiDetailsActivityTest.rowsOnScreen(activity, list);

        // The seeded history holds three top-ups.
        assertEquals(3, list.getAdapter().getItemCount());
        View row = EmiDetailsActivityTest.row(list, 1);
        assertEquals("TXN1002", text(row, R.id.transaction_number));
        // The product type is shown as a string resource: row 1 shows Product3 and row 0 shows
        // Product1. Transfer points are shown with a " Cr" suffix.
        assertEquals(activity.getString(R.string.Product3), text(row, R.id.product_type));
        assertEquals("5 Cr", text(row, R.id.transfer_points));
        assertEquals(activity.getString(R.string.Product1), text(EmiDetailsActivityTest.row(list, 0), R.id.product_type));
        assertEquals(View.GONE, activity.findViewById(R.id.NoTopUpHistory).getVisibility());
    }

    @Test
    public void aRefusalShowsTheServersMessage() throws Exception {
        // An MPIN the backend does not accept makes it refuse with a session message, shown as a
        // toast.
        SharedPrefs.setStringValue("MPIN", "9999", RuntimeEnvironment.getApplication());
        start();
        TestBackend.waitFor(() -> "Session expired, please login again".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void anEmptyHistoryShowsTheEmptyStateView() throws Exception {
        // Replacing topups with an empty array makes the activity toast "No transactions found"
        // and show the empty-state view.
        backend.store().add("topups", new JsonArray());
        TopUpHistoryActivity activity = start();
        TestBackend.waitFor(() -> "No transactions found".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.NoTopUpHistory).getVisibility());
    }
}
