/*
 * Pages through get_sim_change_list with the stored AccountID, MPIN and AuthToken, appending each
 * page's rows to one list that the adapter shows. nextPage holds the page the server named to load
 * next, or null when it named none. lastPage blocks a second request for a page while repeated
 * end-of-list events arrive. Page 1 loads on create, and refresh clears the list and lastPage
 * before asking for page 1 again. After every reply or failure, showList switches between the list
 * and the empty-state text.
 */
package com.symezo.ftsskey.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.symezo.ftsskey.Adapter.SimChangeListAdapter;
import com.symezo.ftsskey.R;
import com.symezo.ftsskey.api.RetrofitClient;
import com.symezo.ftsskey.api.simchange.SimChangePost;
import com.symezo.ftsskey.api.simchange.SimChangeResult;
import com.symezo.ftsskey.databinding.ActivitySimchangelistBinding;
import com.symezo.ftsskey.util.CommonUtil;
import com.symezo.ftsskey.util.PagingScrollListener;
import com.symezo.ftsskey.util.SharedPrefs;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The retailer's SIM change records, a page at a time: the next page loads when the list is
 * scrolled to its end, until the server answers an empty page_no. Pull to refresh reloads from
 * the first page.
 */
public class SimChangeListActivity extends AppCompatActivity {

    private ActivitySimchangelistBinding binding;
    private SimChangeListAdapter simChangeListAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * The same list object is handed to the adapter. Pages are appended to it, and only refresh
     * clears it.
     */
    private ArrayList<SimChangeResult> simChangeList = new ArrayList<>();
    /**
     * nextPage starts at "1", and lastPage starts null so that the first request always passes the
     * duplicate check.
     */
    String nextPage = null, lastPage = null;
    private CommonUtil commonUtil;
    /**
     * Read again from SharedPrefs before each request.
     */
    private String MPIN = "", AccountID = "", AuthToken = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySimchangelistBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        commonUtil = new CommonUtil();
        commonUtil.FLAG_SECURE(getWindow());
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(getString(R.string.simchange_list));

        layoutManager = new LinearLayoutManager(this);
        binding.CustomerRV.setLayoutManager(layoutManager);
        binding.CustomerRV.setHasFixedSize(true);
        simChangeListAdapter = new SimChangeListAdapter(this, simChangeList);
        binding.CustomerRV.setAdapter(simChangeListAdapter);

        nextPage = String.valueOf(1);
        SimChangeList(nextPage);

        binding.SwipeRefresh.setOnRefreshListener(() -> {
            binding.SwipeRefresh.setRefreshing(true);
            // Clearing lastPage lets page 1 pass the duplicate check even when it was the last
            // page asked for. nextPage keeps its old value until the reply replaces it.
            simChangeList.clear();
            lastPage = null;
            SimChangeList(String.valueOf(1));
        });

        binding.CustomerRV.addOnScrollListener(new PagingScrollListener(layoutManager) {
            @Override
            protected void onEndReached() {
                // a null nextPage means the last page is already shown
                if (nextPage != null) {
                    // For example, after page 1 answers with page_no "2", reaching the end asks
                    // for page 2.
                    SimChangeList(nextPage);
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Fetches one page and appends it to the list; the answer's page_no is the next page to ask
     * for, and an empty one ends the paging.
     */
    private void SimChangeList(String page) {
        // Skip a request for the page that was already requested last
        if (page.equals(lastPage)) {
            // No callback will run for a skipped request, so any refresh spinner is stopped here.
            binding.SwipeRefresh.setRefreshing(false);
            return;
        }
        // lastPage is set before the reply arrives, so end-of-list events during the call are
        // dropped. A failed request leaves lastPage at that page, so scrolling does not ask for it
        // again; a refresh does.
        lastPage = page;
        binding.Message.setText(getString(R.string.PleaseWait));
        binding.progressLayout.setVisibility(View.VISIBLE);
        binding.NoCustomerList.setVisibility(View.GONE);
        MPIN = SharedPrefs.getStringValue("MPIN", getApplicationContext());
        AccountID = SharedPrefs.getStringValue("AccountID", getApplicationContext());
        AuthToken = SharedPrefs.getStringValue("AuthToken", getApplicationContext());
        RetrofitClient.getPostService().get_sim_change_list("", AccountID, MPIN, AuthToken, page).enqueue(new Callback<SimChangePost>() {
            @Override
            public void onResponse(Call<SimChangePost> call, Response<SimChangePost> response) {
                binding.progressLayout.setVisibility(View.GONE);
                binding.SwipeRefresh.setRefreshing(false);
                SimChangePost post = response.body();
                if (post != null && post.getResponse() != null) {
                    // Updated on any non-null reply, even one that is not a success. For example,
                    // page_no "3" makes the next end-of-list load page 3, while "" or null stops
                    // paging.
                    nextPage = post.getPage_no() != null && !post.getPage_no().isEmpty() ? post.getPage_no() : null;
                    if (post.getResponse().equalsIgnoreCase("success") && post.getData() != null && post.getData().size() > 0) {
                        // Rows are appended to the list the adapter already holds, and the adapter
                        // is then given that list through setData.
                        simChangeList.addAll(post.getData());
                        simChangeListAdapter.setData(simChangeList);
                    }
                    // The server's message shows on every non-null reply, success included.
                    Toast.makeText(SimChangeListActivity.this, post.getMessage(), Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(SimChangeListActivity.this, getString(R.string.Something_Went_Wrong), Toast.LENGTH_LONG).show();
                }
                // Run after every reply, so an empty first page shows the empty-state text.
                showList();
            }

            @Override
            public void onFailure(Call<SimChangePost> call, Throwable t) {
                binding.progressLayout.setVisibility(View.GONE);
                binding.SwipeRefresh.setRefreshing(false);
                // A failed request keeps any rows already loaded, so the list stays visible when
                // it has any.
                showList();
                Toast.makeText(SimChangeListActivity.this, getString(R.string.Something_Went_Wrong), Toast.LENGTH_LONG).show();
            }
        });
    }

    /** The list when it holds rows, else the empty-state text. */
    private void showList() {
        // Both views are driven by the same isEmpty check, so exactly one of them is visible.
        binding.CustomerRV.setVisibility(simChangeList.isEmpty() ? View.GONE : View.VISIBLE);
        binding.NoCustomerList.setVisibility(simChangeList.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
