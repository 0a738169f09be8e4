/*
 * Gives each customer screen test a freshly started test backend and a signed-in session before it
 * runs, and stops the backend after. Subclasses seed extra rows through addCustomers before
 * opening a screen. They open screens with open and read what the list adapter holds through rows
 * and names.
 */
package com.symezo.ftsskey.customer;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.symezo.ftsskey.R;
import com.symezo.ftsskey.TestBackend;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/** Signs in against a fresh backend stand-in and reads the customer lists as they show. */
public abstract class CustomerScreens {

    /**
     * Set in setUp for every test; subclasses reach the backend's JSON store through it.
     */
    TestBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
        // Sign-in comes after start, so the session is made against this test's backend.
        TestBackend.signIn();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** Starts the list with the intent and waits for its page. */
    static Activity open(Class<? extends Activity> type, Intent intent) throws InterruptedException {
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        waitLoaded(activity);
        return activity;
    }

    /** Adds copies of seed customer 105, newer than the seed's, created on the given dates. */
    void addCustomers(String... createdDates) {
        JsonArray customers = backend.store().getAsJsonArray("customers");
        for (int i = 0; i < createdDates.length; i++) {
            // Index 4 is the fifth seeded customer; deepCopy keeps that seed unchanged when the
            // copy's name and date are set.
            JsonObject customer = customers.get(4).getAsJsonObject().deepCopy();
            customer.addProperty("fullname", "Customer " + (i + 1));
            customer.addProperty("created_date", createdDates[i]);
            customers.add(customer);
        }
    }

    static void waitLoaded(Activity activity) throws InterruptedException {
        // The progress layout going GONE marks the end of a load; waitFor polls until then.
        TestBackend.waitFor(() -> activity.findViewById(R.id.progressLayout).getVisibility() == View.GONE);
    }

    /** The rows as the list's adapter binds them. */
    static List<View> rows(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.CustomerRV);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Holders are made and bound by hand for every item, so rows not laid out on screen
            // are included too; the FrameLayout only serves as the inflation parent.
            RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(new FrameLayout(activity), 0);
            list.getAdapter().bindViewHolder(holder, i);
            rows.add(holder.itemView);
        }
        return rows;
    }

    static List<String> names(Activity activity) {
        List<String> names = new ArrayList<>();
        for (View row : rows(activity)) {
            names.add(((TextView) row.findViewById(R.id.FullName)).getText().toString());
        }
        return names;
    }
}
