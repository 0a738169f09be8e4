/*
 * Checks the profile screen against TestBackend, which is started and signed in before each test
 * and stopped after it. Setup also stores a stale signature picture name. The test waits for the
 * asynchronous profile reply to fill the name, then compares the other fields and the picture
 * names the reply writes into SharedPrefs. Last, it checks the Flag extra sent to the signature
 * screen, which depends on whether a signature name is stored at click time.
 */
package com.symezo.ftsskey.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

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

@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest {

    /**
     * A new backend per test; stop() shuts it down so no server outlives its test.
     */
    private TestBackend backend;
    /**
     * The application context that SharedPrefs reads and writes through.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void signIn() throws Exception {
        backend = TestBackend.start();
        TestBackend.signIn();
        // Seeding a non-empty name lets the later "" assertion show that the profile reply
        // overwrote it, not that preferences started empty.
        SharedPrefs.setStringValue("RETAILER_SIGNATURE_PIC", "old_sign.png", context);
    }

    @After
    public void stop() {
        backend.stop();
    }

    /**
     * Reads the current text of the TextView with the given id.
     */
    private String text(ProfileActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsProfileStoresPicturesAndOpensSignature() throws Exception {
        ProfileActivity activity = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        // The fields fill only when the reply arrives, so the test polls for the name before
        // reading anything.
        TestBackend.waitFor(() -> text(activity, R.id.profile_name).equals("Ravi Kumar"));
        // Joining the seven fields with "|" lets one failure message show every field at once.
        assertEquals("Ravi Mobile Store|ravi@store.example|9876500001|12 Market Road|Mysuru|Karnataka|South Distributors",
                String.join("|", text(activity, R.id.profile_company), text(activity, R.id.profile_email),
                        text(activity, R.id.profile_mobile), text(activity, R.id.profile_address), text(activity, R.id.profile_city),
                        text(activity, R.id.profile_state), text(activity, R.id.profile_distributor)));
        // The reply cleared the seeded signature name and stored the QR picture name.
        assertEquals("", SharedPrefs.getStringValue("RETAILER_SIGNATURE_PIC", context));
        assertEquals("retailer_qr_14.png", SharedPrefs.getStringValue("RETAILER_QR_PIC", context));

        // No stored signature: the signature screen opens to add one; with one, to view it.
        activity.findViewById(R.id.RetailerSignature).performClick();
        Intent add = shadowOf(activity).getNextStartedActivity();
        assertEquals(SignatureCustomerActivity.class.getName(), add.getComponent().getClassName());
        assertEquals(0, add.getIntExtra("Flag", -1));
        // Setting the preference directly, with no upload, is enough to change the next click to
        // Flag 2. The activity therefore reads the stored name on each click.
        SharedPrefs.setStringValue("RETAILER_SIGNATURE_PIC", "sign_14.png", context);
        activity.findViewById(R.id.RetailerSignature).performClick();
        assertEquals(2, shadowOf(activity).getNextStartedActivity().getIntExtra("Flag", -1));
    }
}
