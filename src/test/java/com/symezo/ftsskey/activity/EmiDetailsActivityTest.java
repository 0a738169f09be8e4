package com.symezo.ftsskey.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonObject;
import com.symezo.ftsskey.R;
import com.symezo.ftsskey.TestBackend;
import com.symezo.ftsskey.util.SharedPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EmiDetailsActivityTest {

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

    /** The seed's retailer, as sign-in leaves it in SharedPrefs. */
    private EmiDetailsActivity start(String customerId, String emiType) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EmiDetailsActivity.class);
        // A null emiType still puts the key, with a null value, which the label test expects to
        // give the monthly labels.
        intent.putExtra("CustomerID", customerId);
        intent.putExtra("emi_type", emiType);
        return Robolectric.buildActivity(EmiDetailsActivity.class, intent).setup().get();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The list's rows are on screen, and the wait text is gone with its layout. */
    static void rowsOnScreen(Activity activity, RecyclerView list) {
        // Idling first lets layout run; a non-zero height and laid-out children show the rows are
        // drawn, not just held by the adapter.
        shadowOf(getMainLooper()).idle();
        assertTrue(list.isShown() && list.getHeight() > 0 && list.getChildCount() > 0);
        assertFalse(activity.findViewById(R.id.Message).isShown());
    }

    /** Binds row position of the list's adapter, as the list does. */
    static View row(RecyclerView list, int position) {
        // View type 0 and a fresh holder give the row at any position, drawn or not, without
        // scrolling.
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(holder, position);
        return holder.itemView;
    }

    @Test
    public void showsThePlanAndItsInstalments() throws Exception {
        EmiDetailsActivity activity = start("101", "0");
        RecyclerView list = activity.findViewById(R.id.EMIRV);
        // The seed plan for customer 101 has six instalments, so this count means the answer has
        // been bound.
        TestBackend.waitFor(() -> list.getAdapter().getItemCount() == 6);
        rowsOnScreen(activity, list);

        assertEquals("₹18000", text(activity.getWindow().getDecorView(), R.id.ProductPrice));
        assertEquals("Bajaj Finserv", text(activity.getWindow().getDecorView(), R.id.Financer));
        assertEquals("₹2800", text(activity.getWindow().getDecorView(), R.id.MonthlyEMIAmount));
        assertEquals("6", text(activity.getWindow().getDecorView(), R.id.EMIMonth));
        assertEquals(View.GONE, activity.findViewById(R.id.progressLayout).getVisibility());
        // Row 1 is a paid instalment showing its date and pay mode; row 3 is unpaid, so its
        // pay_date view is gone.
        View paid = row(list, 1);
        assertEquals("₹2800", text(paid, R.id.emi_amount));
        assertEquals("2025-02-05", text(paid, R.id.emi_date));
        assertEquals("Paid", text(paid, R.id.emi_status));
        assertEquals("UPI", text(paid, R.id.pay_mode));
        View unpaid = row(list, 3);
        assertEquals("Unpaid", text(unpaid, R.id.emi_status));
        assertEquals(View.GONE, unpaid.findViewById(R.id.pay_date).getVisibility());
    }

    @Test
    public void nullAndEmptyAmountsShowAsZero() throws Exception {
        // The first seed customer is the one opened as 101; editing the store before start() means
        // the screen's first fetch carries these values.
        JsonObject customer = backend.store().getAsJsonArray("customers").get(0).getAsJsonObject();
        // Both the string null and an empty string are expected to show as 0, with a rupee sign
        // for money and without one for the rate.
        customer.addProperty("down_payment", "null");
        customer.addProperty("interest_rate", "");
        customer.getAsJsonArray("emidetails").get(0).getAsJsonObject().addProperty("emi_amount", "null");
        EmiDetailsActivity activity = start("101", "0");
        RecyclerView list = activity.findViewById(R.id.EMIRV);
        TestBackend.waitFor(() -> list.getAdapter().getItemCount() == 6);

        assertEquals("₹0", text(activity.getWindow().getDecorView(), R.id.DownPayment));
        assertEquals("0", text(activity.getWindow().getDecorView(), R.id.InterestRate));
        assertEquals("₹0", text(row(list, 0), R.id.emi_amount));
    }

    @Test
    public void aRefusalShowsTheServersMessage() throws Exception {
        // Customer 103 has no EMI plan.
        start("103", "0");
        TestBackend.waitFor(() -> "EMI details not found".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void anOfflinePullStopsTheSpinner() throws Exception {
        EmiDetailsActivity activity = start("101", "0");
        // The first load finishes before going offline, so the pull is the only refresh left to
        // stop.
        TestBackend.waitFor(() -> activity.findViewById(R.id.progressLayout).getVisibility() == View.GONE);
        // A null active network is how Robolectric reports that there is no connection.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        SwipeRefreshLayout swipe = activity.findViewById(R.id.SwipeRefresh);
        SimChangeListActivityTest.pull(swipe);
        assertEquals(activity.getString(R.string.NoInternet), ShadowToast.getTextOfLatestToast());
        // The refresh indicator has to be off after the offline toast, not left spinning.
        assertFalse(swipe.isRefreshing());
    }

    @Test
    public void theEmiTypePicksWeeklyHalfMonthlyOrMonthlyLabels() {
        // Each row is an emi_type followed by the two labels it should give: 2 is weekly, 1 is
        // half monthly, and both 0 and a null type give the monthly labels.
        String[][] labels = {{"2", "Number of weeks", "Weekly EMI Amount"}, {"1", "Half Monthly", "Half Monthly Amount"},
                {"0", "Number of months", "Monthly EMI Amount"}, {null, "Number of months", "Monthly EMI Amount"}};
        for (String[] label : labels) {
            // Labels are checked right after setup, with no wait for the backend.
            EmiDetailsActivity activity = start("101", label[0]);
            assertEquals(label[1], text(activity.getWindow().getDecorView(), R.id.NumberMonth));
            assertEquals(label[2], text(activity.getWindow().getDecorView(), R.id.MonthlyEMIAmt));
        }
    }
}
