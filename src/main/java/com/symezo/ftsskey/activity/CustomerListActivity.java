/*
 * Lists the retailer's customers from the server page by page, appending each page to customerList
 * and showing either all loaded rows or only those that match the search text. Sync, a swipe, a
 * search click, an app type or lock filter change, a returning edit and the adapter callback all
 * go through reload, which empties the list and asks again for page 1. Credentials are read from
 * SharedPrefs on each request, and the filters travel with it as strings. Scrolling to the end
 * asks for the next page the server named, and lastPage stops the same page being asked for twice
 * in a row.
 */
package com.symezo.ftsskey.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.symezo.ftsskey.Adapter.CustomerAdapter;
import com.symezo.ftsskey.R;
import com.symezo.ftsskey.api.RetrofitClient;
import com.symezo.ftsskey.api.customer.CustomerPost;
import com.symezo.ftsskey.api.customer.CustomerResult;
import com.symezo.ftsskey.databinding.ActivityCustomerListBinding;
import com.symezo.ftsskey.databinding.FilterbottomsheetlayoutBinding;
import com.symezo.ftsskey.util.CommonUtil;
import com.symezo.ftsskey.util.PagingScrollListener;
import com.symezo.ftsskey.util.SharedPrefs;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The retailer's customers, page by page. The extras "index" (status), "lockindex" (first device's
 * lock status) and "appleIndex" (1: Apple profile removed) from the dashboard choose which
 * customers the server lists; the app type spinner and the filter sheet's lock choice narrow it
 * further, and the search text narrows the loaded rows.
 */
public class CustomerListActivity extends AppCompatActivity implements CustomerAdapter.CheckCallback {

    private ActivityCustomerListBinding binding;
    private CustomerAdapter customerAdapter;
    private LinearLayoutManager layoutManager;
    private ArrayList<CustomerResult> customerList = new ArrayList<>();
    /**
     * Holds the search matches. showList rebuilds it on every call, and it is shown instead of
     * customerList only while search text is typed.
     */
    private ArrayList<CustomerResult> customerListTemp = new ArrayList<>();
    /**
     * nextPage is the page the last response named, or null when there is no further page.
     * lastPage is the page last asked for; reload clears it so page 1 can be asked for again.
     */
    String nextPage = null, lastPage = null;
    // Filters sent with every page request; "" leaves a filter out.
    private String index = "", lockindex = "", appleIndex = "", app_type = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCustomerListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        new CommonUtil().FLAG_SECURE(getWindow());

        // Each extra is read as an int and sent as its decimal text, so lockindex 1 becomes "1".
        // An absent extra leaves its filter out.
        if (getIntent().hasExtra("index")) {
            index = String.valueOf(getIntent().getIntExtra("index", 0));
        }
        if (getIntent().hasExtra("lockindex")) {
            lockindex = String.valueOf(getIntent().getIntExtra("lockindex", 0));
        }
        if (getIntent().hasExtra("appleIndex")) {
            appleIndex = String.valueOf(getIntent().getIntExtra("appleIndex", 0));
        }

        layoutManager = new LinearLayoutManager(this);
        binding.CustomerRV.setLayoutManager(layoutManager);
        // The adapter starts on customerList itself; showList later hands it either that list or
        // customerListTemp.
        customerAdapter = new CustomerAdapter(this, customerList);
        binding.CustomerRV.setAdapter(customerAdapter);

        binding.backImage.setOnClickListener(v -> finish());
        binding.icSync.setOnClickListener(v -> reload());
        // The search icon asks the server with the typed text, reaching pages not loaded yet.
        binding.Search.setOnClickListener(v -> reload());
        binding.icFilter.setOnClickListener(v -> showFilter());
        // A swipe clears the search first, which also reruns showList through the text watcher. It
        // then loads from page 1 with no search text.
        binding.SwipeRefresh.setOnRefreshListener(() -> {
            binding.SearchTxt.setText("");
            reload();
        });

        // Entries of R.array.ProductSN: "All", then app types "0", "1" and "2".
        binding.spinnerAppType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 clears the filter, and position 2, for instance, becomes app type
                // "1". The first selection at position 0 matches the starting "" and so does not
                // load a second time.
                String type = position == 0 ? "" : String.valueOf(position - 1);
                if (!type.equals(app_type)) {
                    app_type = type;
                    reload();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        binding.SearchTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each keystroke filters only the rows already loaded and makes no request.
                showList();
            }
        });

        binding.CustomerRV.addOnScrollListener(new PagingScrollListener(layoutManager) {
            @Override
            protected void onEndReached() {
                // The next page loads at the end of the unfiltered list, as in EmiDueListActivity.
                if (layoutManager.getItemCount() == customerList.size() && nextPage != null) {
                    CustomerList(nextPage);
                }
            }
        });

        reload();
    }

    private void reload() {
        // lastPage must be cleared here; otherwise CustomerList would skip page 1 whenever page 1
        // was the last request.
        customerList.clear();
        lastPage = null;
        CustomerList("1");
    }

    /**
     * Shows the loaded rows whose mobile, e-mail, name or IMEI starts with the search text,
     * ignoring case, as EmiDueListActivity does.
     */
    private void showList() {
        String s = binding.SearchTxt.getText().toString().toLowerCase();
        customerListTemp.clear();
        for (CustomerResult c : customerList) {
            if (startsWith(c.getMobile(), s) || startsWith(c.getEmail(), s) || startsWith(c.getFullname(), s)
                    || startsWith(c.getImei_slot(), s)) {
                customerListTemp.add(c);
            }
        }
        // With empty text the full loaded list is shown. totalCount shows the loaded count, not
        // the number shown, so 40 loaded and 3 matching still reads 40.
        ArrayList<CustomerResult> shown = s.isEmpty() ? customerList : customerListTemp;
        customerAdapter.setData(shown);
        binding.CustomerRV.setVisibility(shown.isEmpty() ? View.GONE : View.VISIBLE);
        binding.NoCustomerList.setVisibility(shown.isEmpty() ? View.VISIBLE : View.GONE);
        binding.totalCount.setText(String.valueOf(customerList.size()));
    }

    private static boolean startsWith(String value, String s) {
        // A null field never matches. The value is lower-cased to meet the search text, which is
        // already lower-cased.
        return value != null && value.toLowerCase().startsWith(s);
    }

    /**
     * The filter sheet: its spinner (R.array.lockunlock: All, Locked, Unlocked) sets lockindex.
     */
    private void showFilter() {
        BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.BottomSheetTheme);
        FilterbottomsheetlayoutBinding sheet = FilterbottomsheetlayoutBinding.inflate(getLayoutInflater());
        dialog.setContentView(sheet.getRoot());
        // Maps the stored filter back to the spinner: "" goes to 0 (All), "1" to 1 (Locked), and
        // anything else, that is "0", to 2 (Unlocked).
        sheet.spinnerFL.setSelection(lockindex.isEmpty() ? 0 : lockindex.equals("1") ? 1 : 2);
        sheet.apply.setOnClickListener(v -> {
            int position = sheet.spinnerFL.getSelectedItemPosition();
            // This is the reverse of the mapping above. The new filter takes effect only on Apply;
            // closing the sheet any other way keeps the old one.
            lockindex = position == 0 ? "" : position == 1 ? "1" : "0";
            dialog.dismiss();
            reload();
        });
        dialog.show();
    }

    /**
     * Fetches one page and appends it; the response's page_no is the next page, none after the last.
     */
    private void CustomerList(String page) {
        // Skip a request for the page that was already requested last
        if (page.equals(lastPage)) {
            // Stops the swipe spinner, since no response will arrive to stop it.
            binding.SwipeRefresh.setRefreshing(false);
            return;
        }
        lastPage = page;
        binding.Message.setText(getString(R.string.PleaseWaitLoadingCustomerList));
        binding.progressLayout.setVisibility(View.VISIBLE);
        String MPIN = SharedPrefs.getStringValue("MPIN", this);
        String AccountID = SharedPrefs.getStringValue("AccountID", this);
        String AuthToken = SharedPrefs.getStringValue("AuthToken", this);
        // Sends the page number with the typed search text and the four filters. The text is read
        // now, so it is whatever is typed when this page is asked for.
        RetrofitClient.getPostService()
                .get_customer_list("", AccountID, MPIN, AuthToken, page, binding.SearchTxt.getText().toString(),
                        index, lockindex, appleIndex, app_type)
                .enqueue(new Callback<CustomerPost>() {
                    @Override
                    public void onResponse(Call<CustomerPost> call, Response<CustomerPost> response) {
                        binding.progressLayout.setVisibility(View.GONE);
                        binding.SwipeRefresh.setRefreshing(false);
                        CustomerPost customerPost = response.body();
                        if (customerPost == null) {
                            Toast.makeText(CustomerListActivity.this, getString(R.string.Something_Went_Wrong), Toast.LENGTH_LONG).show();
                        } else {
                            // An absent or empty page_no means there is no later page, which the
                            // scroll listener reads as the end.
                            nextPage = customerPost.getPage_no() != null && !customerPost.getPage_no().isEmpty() ? customerPost.getPage_no() : null;
                            // Rows are added only on a "success" response that carries data;
                            // otherwise the server's message is shown. nextPage is updated in both
                            // cases.
                            if ("success".equalsIgnoreCase(customerPost.getResponse()) && customerPost.getData() != null) {
                                customerList.addAll(customerPost.getData());
                            } else {
                                Toast.makeText(CustomerListActivity.this, customerPost.getMessage(), Toast.LENGTH_LONG).show();
                            }
                        }
                        // Refreshes the shown rows, the empty state and the count after every
                        // response, including one without a body.
                        showList();
                    }

                    @Override
                    public void onFailure(Call<CustomerPost> call, Throwable t) {
                        binding.progressLayout.setVisibility(View.GONE);
                        binding.SwipeRefresh.setRefreshing(false);
                        Toast.makeText(CustomerListActivity.this, getString(R.string.Something_Went_Wrong), Toast.LENGTH_LONG).show();
                        showList();
                    }
                });
    }

    /**
     * CustomerAdapter's edit screens (request codes 10, 11 and 12) return "Flag" true after a change.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, or a result without Flag set to true, leaves the list as it is.
        if ((requestCode == 10 || requestCode == 11 || requestCode == 12) && resultCode == RESULT_OK
                && data != null && data.getBooleanExtra("Flag", false)) {
            reload();
        }
    }

    @Override
    public void onCheckCallback() {
        // Reloads from page 1 whenever CustomerAdapter invokes its CheckCallback.
        reload();
    }
}
