/*
 * Loads customers page by page, sending only the lock filter to the server. It drops rows whose
 * purchase date falls outside the chosen range before adding them to the list the adapter shows.
 * Selection lives in MultipleLockUnlockAdapter; page loads, select or deselect all, and the
 * adapter's MutilpleLock callback each rebuild the options menu, which also shows or hides the
 * Lock and Unlock bar. Lock or Unlock sends the first device ids of the adapter's returned rows in
 * one comma-joined request and reloads on success. Applying the filter sheet stores its choices
 * and reloads from page 1.
 */
package com.symezo.ftsskey.activity;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.symezo.ftsskey.Adapter.MultipleLockUnlockAdapter;
import com.symezo.ftsskey.R;
import com.symezo.ftsskey.api.CommonPost;
import com.symezo.ftsskey.api.RetrofitClient;
import com.symezo.ftsskey.api.customer.CustomerPost;
import com.symezo.ftsskey.api.customer.CustomerResult;
import com.symezo.ftsskey.databinding.ActivityMultipleLockUnlockListBinding;
import com.symezo.ftsskey.databinding.LockunlockbottomsheetlayoutBinding;
import com.symezo.ftsskey.util.CommonUtil;
import com.symezo.ftsskey.util.PagingScrollListener;
import com.symezo.ftsskey.util.SharedPrefs;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * All customers, page by page, to lock or unlock the first devices of the selected ones at once.
 * The filter sheet narrows the list by lock status and by purchase date (from and to, inclusive).
 */
public class MultipleLockUnlockList extends AppCompatActivity implements MultipleLockUnlockAdapter.MutilpleLock {

    private ActivityMultipleLockUnlockListBinding binding;
    private MultipleLockUnlockAdapter customerAdapter;
    private LinearLayoutManager layoutManager;
    private ArrayList<CustomerResult> customerList = new ArrayList<>();
    /**
     * nextPage is the page the server named next, or null at the end. lastPage is the last page
     * asked for, so a repeated scroll event does not ask for it twice.
     */
    String nextPage = null, lastPage = null;
    // The sheet's choices; "" leaves a filter out. Dates are yyyy-MM-dd.
    private String lockindex = "", startDate = "", endDate = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMultipleLockUnlockListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        new CommonUtil().FLAG_SECURE(getWindow());
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(getString(R.string.Multiple_LockUnlock_List));

        layoutManager = new LinearLayoutManager(this);
        binding.CustomerRV.setLayoutManager(layoutManager);
        customerAdapter = new MultipleLockUnlockAdapter(this, customerList);
        binding.CustomerRV.setAdapter(customerAdapter);

        binding.CustomerRV.addOnScrollListener(new PagingScrollListener(layoutManager) {
            @Override
            protected void onEndReached() {
                // No search hides rows on this screen, so reaching the end asks for the named next
                // page without comparing counts.
                if (nextPage != null) {
                    CustomerList(nextPage);
                }
            }
        });

        binding.Lock.setOnClickListener(v -> lockUnlock("1"));
        binding.Unlock.setOnClickListener(v -> lockUnlock("0"));
        reload();
    }

    private void reload() {
        customerList.clear();
        // Notifying at once clears the old rows from view before the first page arrives.
        customerAdapter.notifyDataSetChanged();
        // lastPage is cleared so page 1 is asked for even if it was the last request.
        lastPage = null;
        CustomerList("1");
    }

    private boolean inDates(String date) {
        // Keeps only the first ten characters, the yyyy-MM-dd part of a longer timestamp. A null
        // date becomes "", which sorts before any start date, so such a row fails once a start
        // date is set.
        String day = date == null ? "" : date.substring(0, Math.min(10, date.length()));
        // Plain string comparison works because both sides are zero-padded yyyy-MM-dd, so text
        // order is date order. Each bound is inclusive, and "" disables it.
        return (startDate.isEmpty() || day.compareTo(startDate) >= 0) && (endDate.isEmpty() || day.compareTo(endDate) <= 0);
    }

    private void CustomerList(String page) {
        // Skip a request for the page that was already requested last
        if (page.equals(lastPage)) {
            return;
        }
        lastPage = page;
        binding.Message.setText(getString(R.string.PleaseWaitLoadingCustomerList));
        binding.progressLayout.setVisibility(View.VISIBLE);
        String MPIN = SharedPrefs.getStringValue("MPIN", this);
        String AccountID = SharedPrefs.getStringValue("AccountID", this);
        String AuthToken = SharedPrefs.getStringValue("AuthToken", this);
        // Only the page and lockindex go to the server; search, status, Apple and app type are
        // sent empty, and the dates are filtered here.
        RetrofitClient.getPostService()
                .get_customer_list("", AccountID, MPIN, AuthToken, page, "", "", lockindex, "", "")
                .enqueue(new Callback<CustomerPost>() {
                    @Override
                    public void onResponse(Call<CustomerPost> call, Response<CustomerPost> response) {
                        binding.progressLayout.setVisibility(View.GONE);
                        CustomerPost customerPost = response.body();
                        if (customerPost == null) {
                            Toast.makeText(MultipleLockUnlockList.this, getString(R.string.Something_Went_Wrong), Toast.LENGTH_LONG).show();
                        } else {
                            // An absent or empty page_no ends paging.
                            nextPage = customerPost.getPage_no() != null && !customerPost.getPage_no().isEmpty() ? customerPost.getPage_no() : null;
                            if ("success".equalsIgnoreCase(customerPost.getResponse()) && customerPost.getData() != null) {
                                int before = customerList.size();
                                for (CustomerResult c : customerPost.getData()) {
                                    // Every row of the page is checked against the range; with no
                                    // dates set, all rows pass.
                                    if (inDates(c.getCreated_date())) {
                                        customerList.add(c);
                                    }
                                }
                                // A page that lost rows to the dates may leave too little to scroll: fetch the next.
                                if (customerList.size() - before < customerPost.getData().size() && nextPage != null) {
                                    CustomerList(nextPage);
                                }
                            } else {
                                Toast.makeText(MultipleLockUnlockList.this, customerPost.getMessage(), Toast.LENGTH_LONG).show();
                            }
                        }
                        customerAdapter.notifyDataSetChanged();
                        binding.NoCustomerList.setVisibility(customerList.isEmpty() ? View.VISIBLE : View.GONE);
                        // Rebuilds the menu so select all appears once rows are loaded.
                        invalidateOptionsMenu();
                    }

                    @Override
                    public void onFailure(Call<CustomerPost> call, Throwable t) {
                        binding.progressLayout.setVisibility(View.GONE);
                        binding.NoCustomerList.setVisibility(customerList.isEmpty() ? View.VISIBLE : View.GONE);
                        Toast.makeText(MultipleLockUnlockList.this, getString(R.string.Something_Went_Wrong), Toast.LENGTH_LONG).show();
                    }
                });
    }

    /**
     * Sends the first device of each selected customer with lock_status "1" (lock) or "0" (unlock);
     * customers without a device are left out. On success the list is loaded again.
     */
    private void lockUnlock(String lockStatus) {
        ArrayList<String> ids = new ArrayList<>();
        // Takes the first device of each returned customer. A customer with no device, or whose
        // device has no id, is skipped, and if no ids remain the user is asked to select something
        // first.
        for (CustomerResult post : customerAdapter.getList()) {
            if (post.getData() != null && post.getData().size() > 0 && post.getData().get(0).getId() != null) {
                ids.add(post.getData().get(0).getId());
            }
        }
        if (ids.isEmpty()) {
            Toast.makeText(this, getString(R.string.PleaseSelectatleastoneitem), Toast.LENGTH_LONG).show();
            return;
        }
        // The progress text matches the action: "1" shows the locking message and anything else
        // the unlocking one.
        binding.Message.setText(getString(lockStatus.equals("1") ? R.string.PleaseWaitLockingCustomerDevice : R.string.PleaseWaitUnlockingCustomerDevice));
        binding.progressLayout.setVisibility(View.VISIBLE);
        RetrofitClient.getPostService()
                .multiple_lock_unlock("", SharedPrefs.getStringValue("AccountID", this), SharedPrefs.getStringValue("MPIN", this),
                        SharedPrefs.getStringValue("AuthToken", this), TextUtils.join(",", ids), lockStatus)
                .enqueue(new Callback<CommonPost>() {
                    @Override
                    public void onResponse(Call<CommonPost> call, Response<CommonPost> response) {
                        binding.progressLayout.setVisibility(View.GONE);
                        CommonPost post = response.body();
                        if (post == null) {
                            Toast.makeText(MultipleLockUnlockList.this, getString(R.string.Something_Went_Wrong), Toast.LENGTH_LONG).show();
                            return;
                        }
                        // The server's message is shown whether or not it reports success; only
                        // "success" reloads the list.
                        Toast.makeText(MultipleLockUnlockList.this, post.getMessage(), Toast.LENGTH_LONG).show();
                        if ("success".equalsIgnoreCase(post.getResponse())) {
                            reload();
                        }
                    }

                    @Override
                    public void onFailure(Call<CommonPost> call, Throwable t) {
                        binding.progressLayout.setVisibility(View.GONE);
                        Toast.makeText(MultipleLockUnlockList.this, getString(R.string.Something_Went_Wrong), Toast.LENGTH_LONG).show();
                    }
                });
    }

    /**
     * The filter sheet: lock status (R.array.lockunlock: All, Locked, Unlocked) and purchase dates.
     */
    private void showFilter() {
        BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.BottomSheetTheme);
        LockunlockbottomsheetlayoutBinding sheet = LockunlockbottomsheetlayoutBinding.inflate(getLayoutInflater());
        dialog.setContentView(sheet.getRoot());
        // A two-slot array lets the date picker lambdas change the picked dates. They reach
        // startDate and endDate only on a valid Apply, so closing the sheet discards them.
        final String[] dates = {startDate, endDate};
        // Apply sets both dates or neither, so a set start date implies a set end date.
        if (!startDate.isEmpty()) {
            sheet.StartDate.setText(startDate);
            sheet.EndDate.setText(endDate);
        }
        sheet.StartDate.setOnClickListener(v -> pickDate(sheet.StartDate, dates, 0));
        sheet.EndDate.setOnClickListener(v -> pickDate(sheet.EndDate, dates, 1));
        // Maps the filter to the spinner: "" goes to All, "1" to Locked and "0" to Unlocked. The
        // reverse mapping runs on Apply.
        sheet.spinnerFL.setSelection(lockindex.isEmpty() ? 0 : lockindex.equals("1") ? 1 : 2);
        sheet.apply.setOnClickListener(v -> {
            // A single picked date is refused. With both set, a start after the end is refused,
            // while equal dates select one day. With neither set, the two empty strings compare
            // equal and the range is cleared.
            if (dates[0].isEmpty() && !dates[1].isEmpty()) {
                Toast.makeText(this, getString(R.string.PleaseSelectStartDate), Toast.LENGTH_LONG).show();
            } else if (!dates[0].isEmpty() && dates[1].isEmpty()) {
                Toast.makeText(this, getString(R.string.PleaseSelectEndDate), Toast.LENGTH_LONG).show();
            } else if (dates[0].compareTo(dates[1]) > 0) {
                Toast.makeText(this, getString(R.string.StartDatemustbelessthanEndDate), Toast.LENGTH_LONG).show();
            } else {
                int position = sheet.spinnerFL.getSelectedItemPosition();
                lockindex = position == 0 ? "" : position == 1 ? "1" : "0";
                startDate = dates[0];
                endDate = dates[1];
                dialog.dismiss();
                reload();
            }
        });
        dialog.show();
    }

    private void pickDate(TextView view, String[] dates, int which) {
        // The picker opens on today's date, not on a date picked before.
        Calendar now = Calendar.getInstance();
        new DatePickerDialog(this, (picker, year, month, day) -> {
            // DatePickerDialog counts months from 0, hence month + 1. Locale.US keeps the digits
            // ASCII, so the stored text compares as dates.
            dates[which] = String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day);
            view.setText(dates[which]);
        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        } else if (item.getItemId() == R.id.menu_filter) {
            showFilter();
        } else if (item.getItemId() == R.id.select_filter) {
            // Rebuilding the menu after select or deselect all updates which of the two items
            // shows and whether the Lock and Unlock bar shows.
            customerAdapter.selectAll();
            invalidateOptionsMenu();
        } else if (item.getItemId() == R.id.deselect_filter) {
            customerAdapter.unselectAll();
            invalidateOptionsMenu();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * With rows loaded, select all shows until one is selected, then deselect all and the bottom
     * bar holding Lock and Unlock show.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.filter_menu, menu);
        // This runs again on each invalidateOptionsMenu. That is how page loads, selection
        // callbacks and select or deselect all refresh the menu and the bar.
        boolean selected = customerAdapter.isAnySelected();
        menu.findItem(R.id.select_filter).setVisible(!customerList.isEmpty() && !selected);
        menu.findItem(R.id.deselect_filter).setVisible(!customerList.isEmpty() && selected);
        binding.bottomAppBar.setVisibility(selected ? View.VISIBLE : View.GONE);
        return true;
    }

    @Override
    public void OnMutilpleLock() {
        // MultipleLockUnlockAdapter calls this through MutilpleLock. Rebuilding the menu refreshes
        // the items and the bar that depend on the selection.
        invalidateOptionsMenu();
    }
}
