/*
 * Opens the customer list, taps its fourth row and follows the started intent into the details
 * screen, then checks the shown fields and the intents its two buttons start. Started activities
 * are read from Robolectric's shadow queue rather than launched, so each next screen is built by
 * hand from the captured intent.
 */
package com.symezo.ftsskey.customer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.symezo.ftsskey.R;
import com.symezo.ftsskey.activity.CustomerDetailsActivity;
import com.symezo.ftsskey.activity.CustomerListActivity;
import com.symezo.ftsskey.activity.DownloadDocumentActivity;
import com.symezo.ftsskey.activity.EmiDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CustomerDetailsActivityTest extends CustomerScreens {

    /**
     * Reads a TextView's current text; the cast fails if the id names another kind of view.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void detailsShowTheCustomerAndOpenEmiDetailsAndTheAgreement() throws Exception {
        Activity list = open(CustomerListActivity.class, new Intent());
        rows(list).get(3).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(CustomerDetailsActivity.class.getName(), intent.getComponent().getClassName());

        // The details screen is built from the exact intent the list started, so its extras are
        // what the list really sends.
        Activity details = Robolectric.buildActivity(CustomerDetailsActivity.class, intent).setup().get();
        assertEquals("Full name: Priya Nair", text(details, R.id.FullName));
        assertEquals("Brand: xiaomi", text(details, R.id.Brand));
        assertEquals("Locked", text(details, R.id.LockStatusTV));

        details.findViewById(R.id.ViewEMIDetails).performClick();
        Intent emi = shadowOf(details).getNextStartedActivity();
        assertEquals(EmiDetailsActivity.class.getName(), emi.getComponent().getClassName());
        // Both buttons pass the same customer id; the EMI screen also gets emi_type "0".
        assertEquals("102", emi.getStringExtra("CustomerID"));
        assertEquals("0", emi.getStringExtra("emi_type"));

        details.findViewById(R.id.ViewAgreementDocument).performClick();
        Intent agreement = shadowOf(details).getNextStartedActivity();
        assertEquals(DownloadDocumentActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals("352099001761481", agreement.getStringExtra("IMEI"));
        assertEquals("102", agreement.getStringExtra("CustomerID"));
    }
}
