package com.symezo.ftsskey.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.symezo.ftsskey.R;
import com.symezo.ftsskey.TestBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

@RunWith(RobolectricTestRunner.class)
public class EmiDueListActivityTest {

    private TestBackend backend;

    @Before
    public void signIn() throws Exception {
        backend = TestBackend.start();
        TestBackend.signIn();
    }

    @After
    public void stop() {
        backend.stop();
    }

    private static void confirm() {
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).findViewById(R.id.btn_save).performClick();
    }

    private static void waitForToast(String prefix) throws InterruptedException {
        TestBackend.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith(prefix));
    }

    @Test
    public void listsDueRowsSearchesByPrefixAndSendsAlerts() throws Exception {
        EmiDueListActivity activity = Robolectric.buildActivity(EmiDueListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.CustomerRV);
        TestBackend.waitFor(() -> list.getAdapter().getItemCount() == 3);
        EmiDetailsActivityTest.rowsOnScreen(activity, list);

        // Search matches the start of the mobile number only.
        TextView search = activity.findViewById(R.id.SearchTxt);
        search.setText("9000000105");
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.CustomerRV)).getAdapter().getItemCount());
        search.setText("0000105");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.NoCustomerList).getVisibility());
        search.setText("");
        shadowOf(activity.getMainLooper()).idle();

        // One row's alert sends its device with the customer's EMI amount.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.alert).performClick();
        confirm();
        waitForToast("EMI alert of 2160 sent to 1 device(s)");

        // Select all, then leave the first row out: only the selected rows' devices are sent.
        shadowOf(activity).clickMenuItem(R.id.select_filter);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.bottomAppBar).getVisibility());
        shadowOf(activity.getMainLooper()).idle();
        TextView send = activity.findViewById(R.id.tvSendAlert);
        assertTrue(send.isShown() && send.getHeight() > 0 && send.getText().length() > 0);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        activity.findViewById(R.id.tvSendAlert).performClick();
        confirm();
        waitForToast("EMI alert sent to 2 device(s)");
        assertTrue(ShadowLog.getLogsForTag("EmiDueListActivity").stream()
                .anyMatch(log -> log.msg.equals("onClick: [202, 201]")));
    }

    /** A row shows the date of the customer's next unpaid instalment and the days left to it. */
    @Test
    public void aRowCountsTheDaysToTheNextUnpaidInstalment() throws Exception {
        JsonArray priyasPlan = backend.store().getAsJsonArray("customers").get(1).getAsJsonObject().getAsJsonArray("emidetails");
        LocalDate due = LocalDate.now().plusDays(3);
        for (int i = 0; i < priyasPlan.size(); i++) {
            priyasPlan.get(i).getAsJsonObject().addProperty("emi_date", due.plusMonths(i).toString());
        }
        // Amit's next instalment has no date: his row leaves the days blank.
        backend.store().getAsJsonArray("customers").get(0).getAsJsonObject().getAsJsonArray("emidetails")
                .get(3).getAsJsonObject().addProperty("emi_date", "");
        EmiDueListActivity activity = Robolectric.buildActivity(EmiDueListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.CustomerRV);
        TestBackend.waitFor(() -> list.getAdapter().getItemCount() == 3);

        View priya = EmiDetailsActivityTest.row(list, 1);
        assertEquals("Priya Nair", ((TextView) priya.findViewById(R.id.FullName)).getText().toString());
        assertEquals(due.toString(), ((TextView) priya.findViewById(R.id.PurchaseDate)).getText().toString());
        assertEquals("3 Days Remaining", ((TextView) priya.findViewById(R.id.RemainingDate)).getText().toString());
        assertEquals("", ((TextView) EmiDetailsActivityTest.row(list, 2).findViewById(R.id.RemainingDate)).getText().toString());
    }

    /** 24 due rows, ten a page, on a phone's screen that a page overfills. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void pagingRetriesAFailedPageReloadsFromTheFirstAndKeepsRowsOnAnEmptyPage() throws Exception {
        JsonArray customers = backend.store().getAsJsonArray("customers");
        for (int i = 0; i < 3; i++) {
            customers.addAll(customers.deepCopy());
        }
        EmiDueListActivity activity = Robolectric.buildActivity(EmiDueListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.CustomerRV);
        TestBackend.waitFor(() -> list.getAdapter().getItemCount() == 10);

        // The second page fails to reach the server: the rows stay, and the next scroll asks again.
        String url = System.getProperty("backend.url");
        System.setProperty("backend.url", "http://127.0.0.1:1/");
        SimChangeListActivityTest.dragToEnd(list);
        waitForToast(activity.getString(R.string.Something_Went_Wrong));
        assertEquals(View.VISIBLE, list.getVisibility());
        System.setProperty("backend.url", url);
        // Drags from rest first lift the list off its end; the next ones scroll back down to it.
        SimChangeListActivityTest.dragToEnd(list);
        SimChangeListActivityTest.dragToEnd(list);
        TestBackend.waitFor(() -> list.getAdapter().getItemCount() == 20);

        // A screen returning the reload flag brings back the first page.
        activity.onActivityResult(EmiDueListActivity.ADD_RESULT, Activity.RESULT_OK, new Intent().putExtra("Flag", true));
        TestBackend.waitFor(() -> activity.findViewById(R.id.progressLayout).getVisibility() == View.GONE);
        assertEquals(10, list.getAdapter().getItemCount());

        // Fewer rows are due by the time the second page is asked for: the loaded rows stay shown.
        while (customers.size() > 5) {
            customers.remove(5);
        }
        SimChangeListActivityTest.dragToEnd(list);
        waitForToast("No record found");
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.NoCustomerList).getVisibility());
        assertEquals(10, list.getAdapter().getItemCount());
    }
}
