/*
 * Shows a paged list of customers with EMI dues, lets the user search it, select rows and send a
 * bulk EMI due alert for them. onCreate wires the views and asks CustomerList for page "1". Each
 * successful response appends rows to customerList and stores the server's page_no in nextPage.
 * The scroll listener requests nextPage when the end of the unfiltered list is reached, and
 * lastPage drops a request for the page just asked for. Swipe-refresh and a flagged ADD_RESULT
 * reply clear the list and reset lastPage before reloading page "1". The options menu and bottom
 * bar follow customerList's size and the adapter's selection state, and the bottom bar's action
 * posts the selected device ids through sendEmiAlertToAll.
 */
package com.symezo.ftsskey.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.symezo.ftsskey.Adapter.NewEmiDueListAdapter;
import com.symezo.ftsskey.Model.EmiAlertModel;
import com.symezo.ftsskey.R;
import com.symezo.ftsskey.api.CommonPost;
import com.symezo.ftsskey.api.RetrofitClient;
import com.symezo.ftsskey.api.customer.CustomerPost;
import com.symezo.ftsskey.api.customer.CustomerResult;
import com.symezo.ftsskey.util.CommonUtil;
import com.symezo.ftsskey.util.SharedPrefs;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the adapter's MultipleNotification callback so that selection changes made inside the
 * list can rebuild the options menu and bottom bar through onMultipleNotification.
 */
public class EmiDueListActivity extends AppCompatActivity implements NewEmiDueListAdapter.MultipleNotification {

    private static final String TAG = "EmiDueListActivity";
    private LinearLayout progressLayout;
    private TextView Message, NoCustomerList;
    private SwipeRefreshLayout SwipeRefresh;
    private RecyclerView CustomerRV;
    private NewEmiDueListAdapter customerAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * Every row loaded so far, across all pages. CustomerList appends to it, while refresh and a
     * flagged activity result clear it. onScrolled compares the adapter's item count with this
     * size to tell whether the unfiltered list is on screen.
     */
    private ArrayList<CustomerResult> customerList = new ArrayList<>();
    /**
     * Rows that match the current search text. It is cleared and rebuilt on every text change and
     * is bound to the list only while the search box is not empty.
     */
    private ArrayList<CustomerResult> customerListTemp = new ArrayList<>();
    /**
     * Set when a touch drag begins and cleared once a page load is triggered, so one drag asks for
     * at most one page.
     */
    boolean isScrolling = false;
    int currentItems, totalItems, scrollOutItems;
    /**
     * nextPage is the page to request next and becomes null when a response has no page_no.
     * lastPage is the page most recently asked for and is reset to null before each reload and
     * after a failed request.
     */
    String nextPage = null , lastPage = null;
    ActionBar actionBar;
    private CommonUtil commonUtil;
    private TextInputEditText SearchTxt;

    /**
     * CustomerList rereads these from SharedPrefs before every request, and sendEmiAlertToAll
     * reuses MPIN and AccountID as CustomerList left them. Until that first call they hold "".
     */
    private String MPIN = "" , AccountID = "",AuthToken = "";
    /**
     * Request code that onActivityResult checks; only this code with RESULT_OK and a true "Flag"
     * extra reloads the list.
     */
    public static final int ADD_RESULT = 10;

    /**
     * Shown or hidden together with the select/deselect menu items, in onCreateOptionsMenu and
     * onOptionsItemSelected.
     */
    private BottomAppBar bottomAppBar;
    private TextView tvSendAlert;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emi_due_list);
        commonUtil = new CommonUtil();
        commonUtil.FLAG_SECURE(getWindow());
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(getString(R.string.emidue_list));

        bottomAppBar = findViewById(R.id.bottomAppBar);
        SearchTxt = findViewById(R.id.SearchTxt);
        tvSendAlert = findViewById(R.id.tvSendAlert);
        SwipeRefresh = findViewById(R.id.SwipeRefresh);
        CustomerRV = findViewById(R.id.CustomerRV);
        progressLayout = findViewById(R.id.progressLayout);
        Message = findViewById(R.id.Message);
        NoCustomerList = findViewById(R.id.NoCustomerList);
        layoutManager = new LinearLayoutManager(this);
        CustomerRV.setLayoutManager(layoutManager);
        CustomerRV.setHasFixedSize(true);
        // The adapter starts over the same customerList instance that CustomerList later appends
        // to and passes back through setData.
        customerAdapter = new NewEmiDueListAdapter(this, customerList);
        CustomerRV.setAdapter(customerAdapter);

        long deviceToken = commonUtil.getToken();
        // The first page is requested as "1"; lastPage is still null here, so the request
        // is never skipped.
        nextPage = String.valueOf(1);
        customerList.clear();
        CustomerList(deviceToken, nextPage);

        SwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                SwipeRefresh.setRefreshing(true);
                long deviceToken = commonUtil.getToken();
                customerList.clear();
                // Clearing the search box runs the TextWatcher's empty-text branch, which binds a
                // new adapter to the just-cleared customerList before the reload arrives.
                SearchTxt.setText("");
                // Reset so the request for page "1" is not taken as a repeat of the last page.
                lastPage = null;
                CustomerList(deviceToken, String.valueOf(1));
            }
        });


        // Each edit filters customerList in memory; no request is made. afterTextChanged runs the
        // same filter again over the final text.
        SearchTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A row matches when its mobile, email, full name or IMEI slot starts with the
                // typed text, ignoring case, and null fields are skipped. For example, "98"
                // matches mobile "9876543210" but not "1989000000".
                if (s.length() != 0) {
                    customerListTemp.clear();
                    for (int i = 0; i < customerList.size(); i++) {
                        if ((customerList.get(i).getMobile() != null && customerList.get(i).getMobile().toLowerCase().startsWith(s.toString().toLowerCase()))
                                || (customerList.get(i).getEmail() != null && customerList.get(i).getEmail().toLowerCase().startsWith(s.toString().toLowerCase()))
                                || (customerList.get(i).getFullname() != null && customerList.get(i).getFullname().toLowerCase().startsWith(s.toString().toLowerCase()))
                                || (customerList.get(i).getImei_slot() != null && customerList.get(i).getImei_slot().toLowerCase().startsWith(s.toString().toLowerCase()))
                        ) {
                            customerListTemp.add(customerList.get(i));
                        }
                    }

                    // With no matches the RecyclerView is hidden and the empty-list text is shown
                    // in its place.
                    if (customerListTemp.size() == 0) {
                        CustomerRV.setVisibility(View.GONE);
                        NoCustomerList.setVisibility(View.VISIBLE);
                    } else {
                        CustomerRV.setVisibility(View.VISIBLE);
                        NoCustomerList.setVisibility(View.GONE);
                    }

                    // customerAdapter now points at this filtered adapter, so later selectAll,
                    // unselectAll, isAnySelected and the send action's getList act on the new
                    // adapter.
                    customerAdapter = new NewEmiDueListAdapter(EmiDueListActivity.this, customerListTemp);
                    CustomerRV.setAdapter(customerAdapter);
                    customerAdapter.notifyDataSetChanged();
                } else {
                    if (customerList.size() == 0) {
                        CustomerRV.setVisibility(View.GONE);
                        NoCustomerList.setVisibility(View.VISIBLE);
                    } else {
                        CustomerRV.setVisibility(View.VISIBLE);
                        NoCustomerList.setVisibility(View.GONE);
                    }

                    // Empty search text binds a new adapter to the full customerList, which also
                    // restores the adapter that paging compares against.
                    customerAdapter = new NewEmiDueListAdapter(EmiDueListActivity.this, customerList);
                    CustomerRV.setAdapter(customerAdapter);
                    customerAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Applies the prefix match above to the final text and binds the result again.
                if (s.length() != 0) {
                    customerListTemp.clear();
                    for (int i = 0; i < customerList.size(); i++) {
                        if ((customerList.get(i).getMobile() != null && customerList.get(i).getMobile().toLowerCase().startsWith(s.toString().toLowerCase()))
                                || (customerList.get(i).getEmail() != null && customerList.get(i).getEmail().toLowerCase().startsWith(s.toString().toLowerCase()))
                                || (customerList.get(i).getFullname() != null && customerList.get(i).getFullname().toLowerCase().startsWith(s.toString().toLowerCase()))
                                || (customerList.get(i).getImei_slot() != null && customerList.get(i).getImei_slot().toLowerCase().startsWith(s.toString().toLowerCase()))
                        ) {
                            customerListTemp.add(customerList.get(i));
                        }
                    }

                    if (customerListTemp.size() == 0) {
                        CustomerRV.setVisibility(View.GONE);
                        NoCustomerList.setVisibility(View.VISIBLE);
                    } else {
                        CustomerRV.setVisibility(View.VISIBLE);
                        NoCustomerList.setVisibility(View.GONE);
                    }

                    customerAdapter = new NewEmiDueListAdapter(EmiDueListActivity.this, customerListTemp);
                    CustomerRV.setAdapter(customerAdapter);
                    customerAdapter.notifyDataSetChanged();
                } else {
                    if (customerList.size() == 0) {
                        CustomerRV.setVisibility(View.GONE);
                        NoCustomerList.setVisibility(View.VISIBLE);
                    } else {
                        CustomerRV.setVisibility(View.VISIBLE);
                        NoCustomerList.setVisibility(View.GONE);
                    }

                    customerAdapter = new NewEmiDueListAdapter(EmiDueListActivity.this, customerList);
                    CustomerRV.setAdapter(customerAdapter);
                    customerAdapter.notifyDataSetChanged();
                }
            }
        });

        CustomerRV.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Only the start of a user drag arms isScrolling, so a page load needs the user to
                // touch-scroll first.
                if (newState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                    isScrolling = true;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The end is reached when the first visible position plus the visible child count
                // equals the item count. For example, 10 items with 4 visible starting at position
                // 6 gives 6 + 4 = 10.
                currentItems = layoutManager.getChildCount();
                totalItems = layoutManager.getItemCount();
                scrollOutItems = layoutManager.findFirstVisibleItemPosition();
                // Load the next page once the end of the unfiltered list is reached
                if (isScrolling && (currentItems + scrollOutItems == totalItems)) {
                    // True only while the adapter shows as many items as customerList holds, so a
                    // narrowing search stops further pages from loading.
                    if (totalItems == customerList.size()) {
                        // Disarmed before the request, so further onScrolled calls in the same
                        // drag do not ask again.
                        isScrolling = false;
                        // A null nextPage means the last response carried no page_no, so loading
                        // stops.
                        if (nextPage != null) {
                            NoCustomerList.setVisibility(View.GONE);

                            long deviceToken = commonUtil.getToken();
                            CustomerList(deviceToken, nextPage);
                        }
                    }
                }
            }
        });

        // Reuses the remark dialog layout with its amount field hidden, turning it into a yes/no
        // confirmation.
        tvSendAlert.setOnClickListener(view -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(EmiDueListActivity.this);
            View view_dialog = getLayoutInflater().inflate(R.layout.dialog_remark,null);
            builder.setView(view_dialog);
            // Not cancelable, so only the save or cancel button closes the dialog.
            builder.setCancelable(false);
            final AlertDialog alertDialog = builder.create();
            alertDialog.show();
            Button btn_save  = view_dialog.findViewById(R.id.btn_save);
            final TextView editText_emiAmount = view_dialog.findViewById(R.id.editText_emiAmount);

            TextView tvEmiMsg = view_dialog.findViewById(R.id.tvEmiMsg);
            TextInputLayout emiAmount = view_dialog.findViewById(R.id.emiAmount);

            tvEmiMsg.setText("Are you sure you want to Send EMI Due Alert to All?");
            editText_emiAmount.setVisibility(View.GONE);
            emiAmount.setVisibility(View.GONE);

            btn_save.setOnClickListener(v1 -> {
                try {
                    ArrayList<String> deviceIds = new ArrayList<>();
                    // Takes the id of the first data entry of each selected row that has data, and
                    // skips rows whose first entry has a null id. For example, three selected rows
                    // where one has an empty data list yield two ids.
                    for (CustomerResult post : customerAdapter.getList()) {
                        if (post.isSelected() && post.getData().size() > 0) {
                            if (post.getData().get(0).getId() != null) {
                                deviceIds.add(post.getData().get(0).getId());
                            }
                        }
                    }
                    Log.d(TAG, "onClick: " + deviceIds);
                    // The dialog closes and the short toast shows before the request runs; the
                    // server's reply arrives later as a second toast.
                    alertDialog.dismiss();

                    sendEmiAlertToAll(deviceIds);
                    Toast.makeText(EmiDueListActivity.this, "Sending emi alert to all", Toast.LENGTH_SHORT).show();

                } catch (Exception e) {
                    // Any exception while collecting ids or starting the send is only printed, and
                    // the user gets no message.
                    e.printStackTrace();
                }
            });
            Button btn_cancel = view_dialog.findViewById(R.id.btn_cancel);

            btn_cancel.setOnClickListener(v -> {
                alertDialog.dismiss();

            });
            alertDialog.show();

        });


    }

    /**
     * Posts one EmiAlertModel that carries the account, MPIN, fresh AuthToken and all given device
     * ids, with the progress overlay shown until the reply. It relies on CustomerList having run
     * first to fill AccountID and MPIN.
     */
    private void sendEmiAlertToAll(ArrayList<String> deviceIds) {
        CommonUtil commonUtil = new CommonUtil();
        long deviceToken = commonUtil.getToken();
        try {
            EmiAlertModel emiAlertModel = new EmiAlertModel();
            emiAlertModel.setHoneypot("");
            emiAlertModel.setAccountId(AccountID);
            emiAlertModel.setMpin(MPIN);
            emiAlertModel.setDeviceId(deviceIds);
            // The AuthToken is reread here rather than taken from the field, so a token stored
            // since the last list load is used.
            AuthToken = SharedPrefs.getStringValue("AuthToken", getApplicationContext());
            emiAlertModel.setAuthorization(AuthToken);
            Message.setText(getString(R.string.PleaseWait));
            progressLayout.setVisibility(View.VISIBLE);
            RetrofitClient.getPostService()
                    .send_emialertAll(emiAlertModel, "YOUR_API_KEY")
                    .enqueue(new Callback<CommonPost>() {
                        @Override
                        public void onResponse(Call<CommonPost> call, Response<CommonPost> response) {
                            try {
                                // The overlay is hidden first, so every outcome below leaves the
                                // screen usable.
                                progressLayout.setVisibility(View.GONE);
                                if (response.isSuccessful()) {
                                    assert response.body() != null;

                                    CommonPost emiAlertPost = response.body();

                                    // Whether the server reports "success" or not, its own message
                                    // is shown. Only a null response field falls back to the
                                    // generic error text.
                                    if (emiAlertPost.getResponse() != null) {
                                        if(emiAlertPost.getResponse().equalsIgnoreCase("success")) {
                                            Toast.makeText(EmiDueListActivity.this, emiAlertPost.getMessage(), Toast.LENGTH_LONG).show();
                                        } else {
                                            Toast.makeText(EmiDueListActivity.this, emiAlertPost.getMessage(), Toast.LENGTH_LONG).show();
                                        }
                                    } else {
                                        Toast.makeText(EmiDueListActivity.this, R.string.Something_Went_Wrong, Toast.LENGTH_LONG).show();
                                    }
                                } else {
                                    // A non-2xx reply shows the text that
                                    // CommonUtil.getErrorMessage extracts from the error body.
                                    Toast.makeText(EmiDueListActivity.this, CommonUtil.getErrorMessage(response.errorBody()), Toast.LENGTH_LONG).show();
                                }
                            } catch (Exception e) {
                                // Covers failures while reading the body, such as a null body, by
                                // showing the exception message.
                                Toast.makeText(EmiDueListActivity.this, "Exception - " + e.getMessage(), Toast.LENGTH_LONG).show();
                            }
                        }

                        @Override
                        public void onFailure(Call<CommonPost> call, Throwable t) {
                            progressLayout.setVisibility(View.GONE);
                            Toast.makeText(EmiDueListActivity.this, R.string.Something_Went_Wrong, Toast.LENGTH_LONG).show();
                        }
                    });
        } catch (Exception e) {
            // Reached only if building or enqueuing the call throws; the overlay is hidden so it
            // does not stay on screen.
            progressLayout.setVisibility(View.GONE);
            Toast.makeText(this, R.string.Something_Went_Wrong, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Home finishes the activity, while select and deselect change the adapter's selection and
        // the bottom bar.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        else if (item.getItemId() == R.id.menu_filter) {

        }
        else if (item.getItemId() == R.id.select_filter) {
            customerAdapter.selectAll();
            bottomAppBar.setVisibility(View.VISIBLE);
            // Rebuilding the menu makes onCreateOptionsMenu swap the select item for deselect by
            // asking isAnySelected again.
            invalidateOptionsMenu();
        }
        else if (item.getItemId() == R.id.deselect_filter) {
            customerAdapter.unselectAll();
            bottomAppBar.setVisibility(View.GONE);
            invalidateOptionsMenu();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Fetches one page of the EMI due list and appends it to customerList; the response's page_no
     * becomes nextPage, and a null nextPage means no further page is requested.
     */
    private void CustomerList(long deviceToken, String page) {
        try {
            // Skip a request for the page that was already requested last
            if (lastPage == null){
                // The first request after a reset only records its page, so page "1" always goes
                // out after lastPage is set to null.
                lastPage = page;
            }else {
                // Example: with lastPage "2", a second request for "2" returns here and only stops
                // the refresh spinner. A request for "3" passes and becomes the new lastPage.
                if (lastPage.equals(page)){
                    if (SwipeRefresh.isRefreshing()) {
                        SwipeRefresh.setRefreshing(false);
                    }
                    return;
                }
                lastPage = page;
            }

            Message.setText(getString(R.string.PleaseWaitLoadingCustomerList));
            progressLayout.setVisibility(View.VISIBLE);
            NoCustomerList.setVisibility(View.GONE);
            // Credentials are read on every call and kept in the fields that sendEmiAlertToAll
            // later reads.
            MPIN = SharedPrefs.getStringValue("MPIN", getApplicationContext());

            AccountID = SharedPrefs.getStringValue("AccountID", getApplicationContext());
            Log.e(TAG, "CustomerList: " + AccountID);
            AuthToken = SharedPrefs.getStringValue("AuthToken", getApplicationContext());
            RetrofitClient.getPostService()
                    .getCustomerEmiDueListPage("",AccountID,AuthToken,MPIN,page,"YOUR_API_KEY")
                    .enqueue(new Callback<CustomerPost>() {
                        @Override
                        public void onResponse(Call<CustomerPost> call, Response<CustomerPost> response) {
                            try {
                                // The overlay and the refresh spinner are cleared before the
                                // response is examined, so every branch below ends with both off.
                                progressLayout.setVisibility(View.GONE);
                                if (SwipeRefresh.isRefreshing()) {
                                    SwipeRefresh.setRefreshing(false);
                                }
                                if (response.isSuccessful()) {
                                    assert response.body() != null;
                                    CustomerPost customerPost = response.body();
                                    // A missing or empty page_no sets nextPage to null, which stops
                                    // the scroll listener from asking for more pages.
                                    if (customerPost.getPage_no() != null && !customerPost.getPage_no().isEmpty()) {
                                        nextPage = customerPost.getPage_no();
                                        Log.e("Page", "onResponse: " + customerPost.getPage_no());
                                    } else {
                                        nextPage = null;
                                    }

                                    if (customerPost.getResponse() != null) {
                                        if(customerPost.getResponse().equalsIgnoreCase("success")) {

                                            // Rows are appended, never replaced, so the list grows
                                            // page by page until a refresh clears it; an empty
                                            // page hides the list only when no earlier page loaded
                                            // rows.
                                            if (customerPost.getData() != null && customerPost.getData().size() > 0) {
                                                // The menu is rebuilt so onCreateOptionsMenu sees
                                                // the larger customerList and shows the select item.
                                                invalidateOptionsMenu();
                                                customerList.addAll(customerPost.getData());
                                                Toast.makeText(EmiDueListActivity.this, customerPost.getMessage(), Toast.LENGTH_LONG).show();
                                                // The same customerList instance is handed to the
                                                // adapter after each append, so the adapter count
                                                // matches customerList.size() for the paging check.
                                                customerAdapter.setData(customerList);

                                                CustomerRV.setVisibility(View.VISIBLE);
                                                NoCustomerList.setVisibility(View.GONE);

                                            } else {
                                                invalidateOptionsMenu();
                                                CustomerRV.setVisibility(customerList.isEmpty() ? View.GONE : View.VISIBLE);
                                                NoCustomerList.setVisibility(customerList.isEmpty() ? View.VISIBLE : View.GONE);
                                                Toast.makeText(EmiDueListActivity.this, customerPost.getMessage(), Toast.LENGTH_LONG).show();
                                            }
                                        } else {
                                            // A response other than "success" hides the list and
                                            // shows the empty text, even when earlier pages had
                                            // loaded rows.
                                            invalidateOptionsMenu();
                                            CustomerRV.setVisibility(View.GONE);
                                            NoCustomerList.setVisibility(View.VISIBLE);
                                            Toast.makeText(EmiDueListActivity.this, customerPost.getMessage(), Toast.LENGTH_LONG).show();
                                        }
                                    } else {
                                        invalidateOptionsMenu();
                                        CustomerRV.setVisibility(View.GONE);
                                        NoCustomerList.setVisibility(View.VISIBLE);
                                        Toast.makeText(EmiDueListActivity.this, getString(R.string.Something_Went_Wrong), Toast.LENGTH_LONG).show();
                                    }
                                } else {
                                    // An HTTP error status is reported with the message extracted
                                    // from the error body.
                                    invalidateOptionsMenu();
                                    CustomerRV.setVisibility(View.GONE);
                                    NoCustomerList.setVisibility(View.VISIBLE);
                                    Toast.makeText(EmiDueListActivity.this, CommonUtil.getErrorMessage(response.errorBody()), Toast.LENGTH_LONG).show();
                                }
                            } catch (Exception e) {
                                // Any exception while handling the response, such as a null body,
                                // falls back to the empty view plus the exception text.
                                invalidateOptionsMenu();
                                CustomerRV.setVisibility(View.GONE);
                                NoCustomerList.setVisibility(View.VISIBLE);
                                Toast.makeText(EmiDueListActivity.this, "Exception - " + e.getMessage(), Toast.LENGTH_LONG).show();
                            }
                        }

                        @Override
                        public void onFailure(Call<CustomerPost> call, Throwable t) {
                            if (SwipeRefresh.isRefreshing()) {
                                SwipeRefresh.setRefreshing(false);
                            }
                            progressLayout.setVisibility(View.GONE);
                            // Unlike the error branches above, a network failure keeps rows that
                            // are already loaded visible. nextPage is left unchanged, so the next
                            // drag to the end retries the same page.
                            CustomerRV.setVisibility(customerList.isEmpty() ? View.GONE : View.VISIBLE);
                            NoCustomerList.setVisibility(customerList.isEmpty() ? View.VISIBLE : View.GONE);
                            invalidateOptionsMenu();
                            // The page never arrived, so the same page may be asked for again.
                            lastPage = null;
                            Toast.makeText(EmiDueListActivity.this, getString(R.string.Something_Went_Wrong), Toast.LENGTH_LONG).show();
                        }
                    });
        } catch (Exception e) {
            // Reached only when building or enqueuing the request throws; the spinner and overlay
            // are cleared and the empty view is shown.
            if (SwipeRefresh.isRefreshing()) {
                SwipeRefresh.setRefreshing(false);
            }
            progressLayout.setVisibility(View.GONE);
            CustomerRV.setVisibility(View.GONE);
            NoCustomerList.setVisibility(View.VISIBLE);
            invalidateOptionsMenu();
            Toast.makeText(this, getString(R.string.Something_Went_Wrong), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The filter item is always hidden. With rows loaded, the selection decides which of
        // select or deselect appears and whether the bottom bar shows; with no rows both items and
        // the bar are hidden.
        getMenuInflater().inflate(R.menu.filter_menu_, menu);
        MenuItem selectItem = menu.findItem(R.id.select_filter);
        MenuItem deselectItem = menu.findItem(R.id.deselect_filter);
        MenuItem filterItem = menu.findItem(R.id.menu_filter);
        filterItem.setVisible(false);
        if (customerList.size() > 0) {
            // isAnySelected is asked of whichever adapter is currently bound, which may be the
            // filtered one while a search is active.
            if (customerAdapter.isAnySelected()){
                selectItem.setVisible(false);
                deselectItem.setVisible(true);
                bottomAppBar.setVisibility(View.VISIBLE);
            }else {
                selectItem.setVisible(true);
                deselectItem.setVisible(false);
                bottomAppBar.setVisibility(View.GONE);
            }
        } else {
            selectItem.setVisible(false);
            deselectItem.setVisible(false);
            bottomAppBar.setVisibility(View.GONE);
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only ADD_RESULT with RESULT_OK, non-null data and a true "Flag" extra reloads; any other
        // result leaves the list as it is.
        if (requestCode == ADD_RESULT) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    if (data.getBooleanExtra("Flag", false)) {
                        long deviceToken = commonUtil.getToken();
                        // The list is cleared and lastPage reset before page "1" is requested
                        // again, so the reload starts from an empty list.
                        customerList.clear();
                        // Reset so the reload of page "1" is not skipped as a repeat.
                        lastPage = null;
                        CustomerList(deviceToken, String.valueOf(1));
                    }
                }
            }
        }
    }

    @Override
    public void onMultipleNotification() {
        invalidateOptionsMenu();
    }
}
