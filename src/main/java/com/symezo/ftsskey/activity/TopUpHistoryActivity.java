/*
 * Fetches the signed-in account's top-up history from the server and lists it. A progress panel
 * shows while loading and an empty-state text appears when nothing usable comes back. onCreate
 * binds the views and calls TopUpHistory once, and a swipe-to-refresh calls it again. TopUpHistory
 * reads the stored credentials, puts the screen into its loading state and queues one asynchronous
 * request; its callbacks or its catch block then undo that state and report the outcome in a
 * toast. Each successful non-empty response installs a new adapter; other outcomes leave the
 * previous adapter in place.
 */
package com.symezo.ftsskey.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.symezo.ftsskey.Adapter.TopUpHistoryAdapter;
import com.symezo.ftsskey.R;
import com.symezo.ftsskey.api.RetrofitClient;
import com.symezo.ftsskey.api.topup.TopUpPost;
import com.symezo.ftsskey.api.topup.TopUpResult;
import com.symezo.ftsskey.util.CommonUtil;
import com.symezo.ftsskey.util.SharedPrefs;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TopUpHistoryActivity extends AppCompatActivity {
    

    private ImageView backImage;
    private SwipeRefreshLayout SwipeRefresh;
    private LinearLayoutManager layoutManager;
    private TopUpHistoryAdapter topUpHistoryAdapter;
    private RecyclerView TopUpHistoryRV;
    private LinearLayout progressLayout;
    private TextView Message, NoTopUpHistory;
    /**
     * Items from the last non-empty success. They replace the previous list wholesale and are
     * never appended to it.
     */
    private ArrayList<TopUpResult> topUpResults = new ArrayList<>();
    /**
     * Refilled from SharedPrefs on every request, so a refresh uses whatever values are stored at
     * that moment.
     */
    private String MPIN = "", AccountID = "", AuthToken = "";
    private CommonUtil commonUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_top_up_history);
        commonUtil=new CommonUtil();
        commonUtil.FLAG_SECURE(getWindow());
        backImage = findViewById(R.id.back_image);
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow closes only this screen.
                finish();
            }
        });
        SwipeRefresh = findViewById(R.id.SwipeRefresh);
        TopUpHistoryRV = findViewById(R.id.TopUpHistoryRV);
        progressLayout = findViewById(R.id.progressLayout);
        Message = findViewById(R.id.Message);
        NoTopUpHistory = findViewById(R.id.NoTopUpHistory);
        // Vertical and not reversed, so the server's first item appears at the top.
        layoutManager = new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false);
        TopUpHistoryRV.setLayoutManager(layoutManager);
        // Tells RecyclerView that its own size does not depend on the adapter's contents, so item
        // changes skip re-measuring the list itself.
        TopUpHistoryRV.setHasFixedSize(true);
        SwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner keeps turning until onResponse, onFailure or the catch block calls
                // setRefreshing(false).
                SwipeRefresh.setRefreshing(true);
                long tokenid = commonUtil.getToken();
                TopUpHistory(tokenid);
            }
        });
        // First load on opening. Only the progress panel shows here, because the swipe spinner is
        // not active.
        TopUpHistory(commonUtil.getToken());
    }


    /**
     * Puts the screen into its loading state and fires the request without waiting for it. Every
     * exit path (onResponse, onFailure and the catch below) hides the progress panel and stops the
     * swipe spinner, so a later call starts from a consistent screen.
     */
    private void TopUpHistory(long tokenid) {
        try {
            Message.setText(getString(R.string.PleaseWaitLoadingTopupHistory));
            progressLayout.setVisibility(View.VISIBLE);
            TopUpHistoryRV.setVisibility(View.GONE);
            NoTopUpHistory.setVisibility(View.GONE);
            MPIN = SharedPrefs.getStringValue("MPIN", getApplicationContext());
            AccountID = SharedPrefs.getStringValue("AccountID", getApplicationContext());
            AuthToken = SharedPrefs.getStringValue("AuthToken", getApplicationContext());
           
            // Retrofit on Android runs these callbacks on the main thread, so they update views
            // directly.
            RetrofitClient.getPostService().getRetailerTransaction("",AccountID,AuthToken,MPIN,"YOUR_DEVICE_ID").enqueue(new Callback<TopUpPost>() {
                @Override
                public void onResponse(Call<TopUpPost> call, Response<TopUpPost> response) {
                    try {
                        // Any HTTP response, failed or not, ends loading first: the progress panel
                        // hides and the list shows before the result is examined.
                        progressLayout.setVisibility(View.GONE);
                        TopUpHistoryRV.setVisibility(View.VISIBLE);

                        if (SwipeRefresh.isRefreshing()) {
                            SwipeRefresh.setRefreshing(false);
                        }
                        // For a non-2xx response Retrofit leaves body() null, so the server's message
                        // is read from the error body; the catch below shows it as an
                        // "Exception - " toast.
                        if (!response.isSuccessful()) {
                            throw new Exception(CommonUtil.getErrorMessage(response.errorBody()));
                        } else {
                            TopUpPost topUpPost = response.body();
                            // If the response field is null, only a generic toast appears, and the
                            // list stays visible with whatever adapter it already had.
                            if (topUpPost.getResponse() != null) {
                                // Only a "success" response, in any letter case, with at least one
                                // item replaces the adapter. Otherwise the list is hidden, and the
                                // server message and the empty-state text are shown.
                                if (topUpPost.getResponse().equalsIgnoreCase("success") && topUpPost.getData() != null && topUpPost.getData().size() > 0) {
                                    topUpResults = topUpPost.getData();
                                    Toast.makeText(TopUpHistoryActivity.this, topUpPost.getMessage(), Toast.LENGTH_LONG).show();
                                    // A fresh adapter is built on each success rather than
                                    // updating the old one.
                                    topUpHistoryAdapter = new TopUpHistoryAdapter(TopUpHistoryActivity.this, topUpResults);
                                    TopUpHistoryRV.setAdapter(topUpHistoryAdapter);
                                    NoTopUpHistory.setVisibility(View.GONE);
                                } else {
                                    TopUpHistoryRV.setVisibility(View.GONE);
                                    NoTopUpHistory.setVisibility(View.VISIBLE);
                                    Toast.makeText(TopUpHistoryActivity.this, topUpPost.getMessage(), Toast.LENGTH_LONG).show();
                                }
                            } else {
                                Toast.makeText(TopUpHistoryActivity.this, getString(R.string.Something_Went_Wrong), Toast.LENGTH_LONG).show();
                            }
                        }
                    } catch (Exception e) {
                        // Covers the thrown HTTP error and any failure while reading the body or
                        // updating views. The message appears after an "Exception - " prefix.
                        Toast.makeText(TopUpHistoryActivity.this, "Exception - " + e.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void onFailure(Call<TopUpPost> call, Throwable t) {
                    // Called for network or conversion failures, with no HTTP response. The reset
                    // is the same as in the synchronous catch block below.
                    if (SwipeRefresh.isRefreshing()) {
                        SwipeRefresh.setRefreshing(false);
                    }
                    progressLayout.setVisibility(View.GONE);
                    TopUpHistoryRV.setVisibility(View.VISIBLE);
                    NoTopUpHistory.setVisibility(View.VISIBLE);
                    Toast.makeText(TopUpHistoryActivity.this, getString(R.string.Something_Went_Wrong), Toast.LENGTH_LONG).show();
                }
            });
        } catch (Exception e) {
            // Reached when something throws before the request is queued, such as reading
            // preferences or building the call. No callback will arrive then, so the loading state
            // is undone here.
            if (SwipeRefresh.isRefreshing()) {
                SwipeRefresh.setRefreshing(false);
            }
            progressLayout.setVisibility(View.GONE);
            TopUpHistoryRV.setVisibility(View.VISIBLE);
            NoTopUpHistory.setVisibility(View.VISIBLE);
            Toast.makeText(this, getString(R.string.Something_Went_Wrong), Toast.LENGTH_LONG).show();
        }
    }
}
