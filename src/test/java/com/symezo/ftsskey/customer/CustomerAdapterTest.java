/*
 * Tests CustomerAdapter's row binding directly, with no RecyclerView. Before each test a
 * CustomerListActivity host is opened through CustomerScreens.open. Each case parses JSON into
 * CustomerResult items. The JSON uses single quotes and unquoted names, which Gson's fromJson
 * accepts. Every item is bound in turn into one view holder, and the last binding is inspected.
 * Binding several items shows whether a field the last item lacks is cleared or keeps the earlier
 * item's value. Clicks are checked through the host's started intents and ShadowAlertDialog's
 * latest dialog.
 */
package com.symezo.ftsskey.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.symezo.ftsskey.Adapter.CustomerAdapter;
import com.symezo.ftsskey.R;
import com.symezo.ftsskey.activity.CustomerDetailsActivity;
import com.symezo.ftsskey.activity.CustomerListActivity;
import com.symezo.ftsskey.api.customer.CustomerResult;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class CustomerAdapterTest extends CustomerScreens {

    /**
     * The host gives each adapter a context for inflating rows and starting activities.
     */
    private Activity host;

    @Before
    public void openHost() throws Exception {
        host = open(CustomerListActivity.class, new Intent());
    }

    /** Binds each customer in turn to one row, as a recycled row is bound, and returns it. */
    private View row(String... json) {
        ArrayList<CustomerResult> customers = new ArrayList<>();
        for (String customer : json) {
            customers.add(new Gson().fromJson(customer, CustomerResult.class));
        }
        CustomerAdapter adapter = new CustomerAdapter(host, customers);
        // The FrameLayout is only the parent for inflation, and the view type is 0.
        CustomerAdapter.MyViewHolder holder = adapter.createViewHolder(new FrameLayout(host), 0);
        // Binding in order leaves the last item's values. With two items, any value left from the
        // first shows up in the returned row.
        for (int position = 0; position < json.length; position++) {
            adapter.bindViewHolder(holder, position);
        }
        return holder.itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static int shown(View row, int id) {
        return row.findViewById(id).getVisibility();
    }

    @Test
    public void statusShowsLockStateOnlyForInstalledCustomersWithADevice() {
        // Status "0" reads Inactive. With no device the lock part is hidden and the IMEI edit part
        // is shown.
        View inactive = row("{status:'0', app_type:'0'}");
        assertEquals("Inactive", text(inactive, R.id.PolicyStatusTV));
        assertEquals(View.GONE, shown(inactive, R.id.LockStatusPart));
        assertEquals(View.VISIBLE, shown(inactive, R.id.IMEIEditPart));

        // Status "1" with a device reads Install, hides the IMEI edit part and shows the lock
        // state, where lock_status "0" reads Unlocked.
        View unlocked = row("{status:'1', app_type:'0', device:[{id:'9', lock_status:'0'}]}");
        assertEquals("Install", text(unlocked, R.id.PolicyStatusTV));
        assertEquals(View.GONE, shown(unlocked, R.id.IMEIEditPart));
        assertEquals(View.VISIBLE, shown(unlocked, R.id.LockStatusPart));
        assertEquals("Unlocked", text(unlocked, R.id.LockStatusTV));
        // Any lock status but "0" reads as locked; status "2" shows it as "1" does.
        assertEquals("Locked", text(row("{status:'2', app_type:'0', device:[{lock_status:'7'}]}"), R.id.LockStatusTV));
        // An empty device array hides the lock part, as no device does.
        assertEquals(View.GONE, shown(row("{status:'1', app_type:'0', device:[]}"), R.id.LockStatusPart));

        // Status "3" reads Unclaimed and hides the lock state even when a device is present.
        View unclaimed = row("{status:'3', app_type:'0', device:[{lock_status:'1'}]}");
        assertEquals("Unclaimed", text(unclaimed, R.id.PolicyStatusTV));
        assertEquals(View.GONE, shown(unclaimed, R.id.LockStatusPart));
    }

    @Test
    public void onlyInstalledCustomersWithADeviceOpenTheirDetails() {
        // A customer with status other than "1", or with no device, shows the enroll dialog
        // instead of opening details. Resetting between taps makes each assertion see its own
        // dialog.
        row("{status:'0', app_type:'0', device:[{lock_status:'0'}]}").performClick();
        assertEquals(host.getString(R.string.EnrollTitle), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        ShadowAlertDialog.reset();
        row("{status:'1', app_type:'0', device:[]}").performClick();
        assertEquals(host.getString(R.string.EnrollTitle), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        ShadowAlertDialog.reset();
        row("{status:'1', app_type:'0'}").performClick();
        assertEquals(host.getString(R.string.EnrollTitle), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        // None of the three taps started an activity.
        assertNull(shadowOf(host).getNextStartedActivity());

        // Status "1" with a device opens CustomerDetailsActivity.
        row("{status:'1', app_type:'0', device:[{lock_status:'0'}]}").performClick();
        assertEquals(CustomerDetailsActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void appTypeChoosesProductQrCodeSerialNumberAndScheduleLock() {
        // app_type "0" reads Android and shows the QR code and schedule lock but not the serial
        // number. schedule_lock_status "1" reads ON and "0" reads OFF.
        View android = row("{status:'1', app_type:'0', schedule_lock_status:'1'}");
        assertEquals("Android", text(android, R.id.AppType));
        assertEquals(View.VISIBLE, shown(android, R.id.QRCode));
        assertEquals(View.VISIBLE, shown(android, R.id.ScheduleLock));
        assertEquals(View.GONE, shown(android, R.id.SerialNumberLayout));
        assertEquals("ON", text(android, R.id.ScheduleLockStatus));
        assertEquals("OFF", text(row("{status:'1', app_type:'0', schedule_lock_status:'0'}"), R.id.ScheduleLockStatus));
        // A second item without schedule_lock_status clears the text to "" instead of keeping the
        // first item's ON.
        assertEquals("", text(row("{status:'1', app_type:'0', schedule_lock_status:'1'}", "{status:'1', app_type:'0'}"), R.id.ScheduleLockStatus));

        // A missing app_type still binds, and status "1" reads Install.
        assertEquals("Install", text(row("{status:'1'}"), R.id.PolicyStatusTV));

        // app_type "1" reads as device management, shows the QR code and hides the schedule lock.
        View managed = row("{status:'1', app_type:'1'}");
        assertEquals("Android (device management)", text(managed, R.id.AppType));
        assertEquals(View.VISIBLE, shown(managed, R.id.QRCode));
        assertEquals(View.GONE, shown(managed, R.id.ScheduleLock));

        // app_type "2" reads iPhone and shows the serial number in place of the QR code and
        // schedule lock. The text "null" in deleted_date counts as no date, so the deleted-date
        // part is hidden and the Apple status check is shown.
        View serial = row("{status:'0', app_type:'2', serial_number:'F2LX', deleted_date:'null'}");
        assertEquals("iPhone", text(serial, R.id.AppType));
        assertEquals(View.GONE, shown(serial, R.id.QRCode));
        assertEquals(View.GONE, shown(serial, R.id.ScheduleLock));
        assertEquals(View.VISIBLE, shown(serial, R.id.SerialNumberLayout));
        assertEquals("F2LX", text(serial, R.id.SerialNumber));
        // A second item with no serial_number clears the serial text to "".
        assertEquals("", text(row("{status:'0', app_type:'2', serial_number:'F2LX'}", "{status:'0', app_type:'2'}"), R.id.SerialNumber));
        assertEquals(View.GONE, shown(serial, R.id.deletedDateLayout));
        assertEquals(View.VISIBLE, shown(serial, R.id.CheckAppleStatus));

        // A real deleted date is shown and hides the Apple status check.
        View removed = row("{status:'1', app_type:'2', deleted_date:'2025-05-01', device:[{lock_status:'0'}]}");
        assertEquals(View.VISIBLE, shown(removed, R.id.deletedDateLayout));
        assertEquals("2025-05-01", text(removed, R.id.tvDeletedDate));
        assertEquals(View.GONE, shown(removed, R.id.CheckAppleStatus));
    }
}
