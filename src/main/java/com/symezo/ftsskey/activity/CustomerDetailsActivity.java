/*
 * Shows one customer's details and the first device in that customer's device list, each as a
 * label and a value, plus whether that device is locked. Two buttons pass the customer's id on:
 * one adds the EMI type and opens EmiDetailsActivity, the other adds the customer's IMEI and opens
 * DownloadDocumentActivity. The up arrow closes the screen.
 */
package com.symezo.ftsskey.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.symezo.ftsskey.R;
import com.symezo.ftsskey.api.customer.CustomerResult;
import com.symezo.ftsskey.api.customer.DeviceResult;
import com.symezo.ftsskey.util.CommonUtil;

/**
 * One customer and their first device, as CustomerAdapter hands them on in "CustomerDetails"; opens
 * the customer's EMI details and agreement document.
 */
public class CustomerDetailsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_details);
        new CommonUtil().FLAG_SECURE(getWindow());
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(getString(R.string.customer_details));

        // The whole CustomerResult travels in the intent, so this screen makes no network call of
        // its own.
        final CustomerResult customer = (CustomerResult) getIntent().getExtras().getSerializable("CustomerDetails");
        // CustomerAdapter opens this screen only for customers with at least one device.
        DeviceResult device = customer.getData().get(0);
        show(R.id.FullName, R.string.Fullname, customer.getFullname());
        show(R.id.Mobile, R.string.Mobile, customer.getMobile());
        show(R.id.Email, R.string.Email, customer.getEmail());
        show(R.id.City, R.string.City, customer.getCity());
        show(R.id.Code, R.string.Code, customer.getRegistration_no());
        show(R.id.PurchaseDate, R.string.PurchaseDate, customer.getCreated_date());
        // The device fields come from the first device only; other devices of the same customer
        // are not shown.
        show(R.id.Brand, R.string.Brand, device.getBrand());
        show(R.id.Model, R.string.Model, device.getModel());
        show(R.id.ImeiSlot1, R.string.ImeiSlot1, device.getImei_slot1());
        show(R.id.ImeiSlot2, R.string.ImeiSlot2, device.getImei_slot2());
        // Only "0" reads as unlocked, as in the customer list.
        ((TextView) findViewById(R.id.LockStatusTV)).setText(
                getString("0".equals(device.getLock_status()) ? R.string.Unlocked : R.string.Locked));

        findViewById(R.id.ViewEMIDetails).setOnClickListener(v -> {
            Intent intent = new Intent(this, EmiDetailsActivity.class);
            intent.putExtra("CustomerID", customer.getId());
            intent.putExtra("emi_type", customer.getEmi_type());
            startActivity(intent);
        });
        findViewById(R.id.ViewAgreementDocument).setOnClickListener(v -> {
            Intent intent = new Intent(this, DownloadDocumentActivity.class);
            // The IMEI sent is the customer's own imei_slot field, not either slot of the device
            // shown above.
            intent.putExtra("IMEI", customer.getImei_slot());
            intent.putExtra("CustomerID", customer.getId());
            startActivity(intent);
        });
    }

    /**
     * Writes the label's string, a colon and a space, then the value into the TextView with that
     * id. The value is appended as it is, so an empty one leaves just the label and the colon.
     */
    private void show(int id, int label, String value) {
        ((TextView) findViewById(id)).setText(getString(label) + ": " + value);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar's up arrow arrives as android.R.id.home; finishing returns to the screen
        // that opened this one.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
