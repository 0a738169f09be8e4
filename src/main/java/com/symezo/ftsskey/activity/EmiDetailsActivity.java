/*
 * Shows a customer's instalment plan: summary amounts in TextViews and the per-instalment rows in
 * a RecyclerView. onCreate reads CustomerID and emi_type from the intent and picks weekly,
 * half-monthly or monthly labels. It then loads MPIN and AccountID from SharedPrefs and attaches
 * an adapter over an empty list. getEmiDetails checks connectivity before get_emi_details sends an
 * asynchronous Retrofit request. That request's callback fills the summary from the first result
 * and swaps in a new adapter holding that result's rows. Pull-to-refresh runs the same path, and
 * each outcome of the request hides the progress layout and stops the refresh spinner.
 */
package com.symezo.ftsskey.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.symezo.ftsskey.Adapter.EmiDetailsAdapter;
import com.symezo.ftsskey.R;
import com.symezo.ftsskey.api.RetrofitClient;
import com.symezo.ftsskey.api.emi.EMIDetailsResult;
import com.symezo.ftsskey.api.emi.EMIPost;
import com.symezo.ftsskey.api.emi.EMIResult;
import com.symezo.ftsskey.util.CommonUtil;
import com.symezo.ftsskey.util.SharedPrefs;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EmiDetailsActivity extends AppCompatActivity {

    private CommonUtil commonUtil;
    private ImageView backImage;
    private SwipeRefreshLayout SwipeRefresh;

    private RecyclerView EMIRV;
    private LinearLayoutManager layoutManager;
    private EmiDetailsAdapter mAdapter;

    private TextView ProductPrice, DownPayment,BalanceAmount,InterestRate,EMIMonth,MonthlyEMIAmount,TotalEMI,Financer;

    private LinearLayout progressLayout;
    private TextView Message;
    /**
     * Starts empty so the RecyclerView has an adapter before any data arrives; a successful
     * response replaces the list rather than adding to it.
     */
    private ArrayList<EMIDetailsResult> EMIList = new ArrayList<>();
    private EMIResult emiResult;
    private String MPIN="";
    private String AccountID="";
    private String CustomerID;
    /**
     * Overwritten from the intent in onCreate; a missing extra gives null, which keeps the monthly
     * labels.
     */
    private String emi_type="0";

    private TextView NumberMonth,MonthlyEMIAmt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emi_details);

        commonUtil = new CommonUtil();
        commonUtil.FLAG_SECURE(getWindow());

        backImage = findViewById(R.id.back_image);
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        SwipeRefresh= findViewById(R.id.SwipeRefresh);

        ProductPrice = findViewById(R.id.ProductPrice);
        DownPayment = findViewById(R.id.DownPayment);

        BalanceAmount = findViewById(R.id.BalanceAmount);
        InterestRate = findViewById(R.id.InterestRate);

        EMIMonth = findViewById(R.id.EMIMonth);
        MonthlyEMIAmount = findViewById(R.id.MonthlyEMIAmount);

        TotalEMI = findViewById(R.id.TotalEMI);
        Financer = findViewById(R.id.Financer);

        progressLayout = findViewById(R.id.progressLayout);
        Message = findViewById(R.id.Message);
        NumberMonth = findViewById(R.id.NumberMonth);
        MonthlyEMIAmt = findViewById(R.id.MonthlyEMIAmt);

        CustomerID = getIntent().getStringExtra("CustomerID");
        emi_type = getIntent().getStringExtra("emi_type");


        // "2" selects weekly labels and "1" half-monthly labels; any other value, including "0"
        // and none, keeps the monthly labels.
        if("2".equalsIgnoreCase(emi_type)) {
            NumberMonth.setText(getString(R.string.NumberWeek));
            MonthlyEMIAmt.setText(getString(R.string.WeeklyEMIAmount));
        }
        else if("1".equalsIgnoreCase(emi_type)) {
            NumberMonth.setText(getString(R.string.HalfMonthly));
            MonthlyEMIAmt.setText(getString(R.string.HalfMonthlyAmount));
        }
        else {
            NumberMonth.setText(getString(R.string.NumberMonth));
            MonthlyEMIAmt.setText(getString(R.string.MonthlyEMIAmount));
        }


        // Read once in onCreate and sent with every request, including refreshes, so values
        // changed elsewhere later are not picked up until the activity is recreated.
        MPIN=SharedPrefs.getStringValue("MPIN",getApplicationContext());
        AccountID=SharedPrefs.getStringValue("AccountID",getApplicationContext());

        EMIRV = findViewById(R.id.EMIRV);
        layoutManager = new LinearLayoutManager(getApplicationContext());
        EMIRV.setLayoutManager(layoutManager);
        EMIRV.setHasFixedSize(true);
        // The adapter also gets CustomerID; this first instance only shows the empty list until a
        // response replaces it.
        mAdapter = new EmiDetailsAdapter(EmiDetailsActivity.this, EMIList,CustomerID);
        EMIRV.setAdapter(mAdapter);

        SwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Keeps the spinner showing while the reload runs; the callback turns it off.
                SwipeRefresh.setRefreshing(true);
                getEmiDetails();
            }
        });
        getEmiDetails();
    }

    private void getEmiDetails() {
        // When offline, only a toast is shown, the spinner stops and no request is made, so the
        // previous data stays on screen.
        if(CommonUtil.isOnline(this))
            get_emi_details();
        else {
            SwipeRefresh.setRefreshing(false);
            Toast.makeText(EmiDetailsActivity.this, getString(R.string.NoInternet), Toast.LENGTH_LONG).show();
        }
    }

    private void get_emi_details() {

        try {

            // The loading overlay appears before the request is enqueued and is hidden first thing
            // in every callback path.
            Message.setText(getString(R.string.PleaseWaitLoadingCustomerEMIDetails));
            progressLayout.setVisibility(View.VISIBLE);
            commonUtil.getToken();
            Log.e("RESPONSE","get_emi_details");
            Call<EMIPost> call = RetrofitClient.getPostService().get_emi_details("", AccountID, CustomerID, MPIN, "API_KEY_PLACEHOLDER");
            // enqueue returns at once; Retrofit on Android delivers onResponse and onFailure on
            // the main thread, so the views can be updated directly there.
            call.enqueue(new Callback<EMIPost>() {
                @Override
                public void onResponse(Call<EMIPost> call, Response<EMIPost> response) {

                    try {

                        // The progress layout and spinner are stopped before parsing, so an
                        // exception below still leaves the screen usable.
                        progressLayout.setVisibility(View.GONE);
                        if(SwipeRefresh.isRefreshing())
                            SwipeRefresh.setRefreshing(false);

                        // An HTTP error status is turned into an exception, so it reaches the
                        // catch below and shows as "Exception - " plus the status message. A null
                        // body also ends in that catch.
                        if (!response.isSuccessful()) {
                            throw new Exception(response.message());
                        }

                        EMIPost emiPost = response.body();

                        if (emiPost.getResponse()!=null) {

                            // Success needs a case-insensitive "success" plus a non-empty data
                            // list; only the first element is used.
                            if (emiPost.getResponse().equalsIgnoreCase("success") && emiPost.getData()!=null && emiPost.getData().size()>0) {

                                emiResult = emiPost.getData().get(0);

                                // Each field treats null, the literal text "null" and the empty
                                // string alike. Price "12500" shows the rupee string plus "12500",
                                // while "" or "null" shows the rupee string plus "0". Financer
                                // falls back to blank, and interest rate and month fall back to a
                                // bare "0".
                                if (emiResult.getProduct_price()!=null && !emiResult.getProduct_price().equalsIgnoreCase("null") && !emiResult.getProduct_price().isEmpty())
                                    ProductPrice.setText( getString(R.string.Rupees)+ emiResult.getProduct_price());
                                else
                                    ProductPrice.setText( getString(R.string.Rupees)+ "0");

                                if (emiResult.getFinancer_name()!=null && !emiResult.getFinancer_name().equalsIgnoreCase("null") && !emiResult.getFinancer_name().isEmpty())
                                    Financer.setText( emiResult.getFinancer_name());
                                else
                                    Financer.setText( "");

                                if (emiResult.getDown_payment()!=null && !emiResult.getDown_payment().equalsIgnoreCase("null") && !emiResult.getDown_payment().isEmpty())
                                    DownPayment.setText(  getString(R.string.Rupees)+ emiResult.getDown_payment());
                                else
                                    DownPayment.setText(  getString(R.string.Rupees)+ "0");

                                if (emiResult.getBalance_amt()!=null && !emiResult.getBalance_amt().equalsIgnoreCase("null") && !emiResult.getBalance_amt().isEmpty())
                                    BalanceAmount.setText( getString(R.string.Rupees)+ emiResult.getBalance_amt());
                                else
                                    BalanceAmount.setText( getString(R.string.Rupees)+ "0");

                                if (emiResult.getInterest_rate()!=null && !emiResult.getInterest_rate().equalsIgnoreCase("null") && !emiResult.getInterest_rate().isEmpty())
                                    InterestRate.setText(  emiResult.getInterest_rate());
                                else
                                    InterestRate.setText(  "0");

                                if (emiResult.getEmi_amount()!=null && !emiResult.getEmi_amount().equalsIgnoreCase("null") && !emiResult.getEmi_amount().isEmpty())
                                    MonthlyEMIAmount.setText( getString(R.string.Rupees)+ emiResult.getEmi_amount());
                                else
                                    MonthlyEMIAmount.setText( getString(R.string.Rupees)+ "0");

                                if (emiResult.getTotal_emi_amt()!=null && !emiResult.getTotal_emi_amt().equalsIgnoreCase("null") && !emiResult.getTotal_emi_amt().isEmpty())
                                    TotalEMI.setText( getString(R.string.Rupees)+ emiResult.getTotal_emi_amt());
                                else
                                    TotalEMI.setText( getString(R.string.Rupees)+ "0");

                                if (emiResult.getMonth()!=null && !emiResult.getMonth().equalsIgnoreCase("null") && !emiResult.getMonth().isEmpty())
                                    EMIMonth.setText(  emiResult.getMonth());
                                else
                                    EMIMonth.setText(  "0");

                                // Rows, and the server's message toast, are updated only when the
                                // nested list is non-empty; otherwise the rows already on screen
                                // stay shown.
                                if (emiResult.getData()!=null && emiResult.getData().size()>0){

                                    EMIList = emiResult.getData();

                                    Toast.makeText(getApplicationContext(), emiPost.getMessage(), Toast.LENGTH_LONG).show();

                                    // A new adapter is created and set instead of notifying the
                                    // old one, because EMIList now refers to a different list
                                    // object than the old adapter holds.
                                    mAdapter = new EmiDetailsAdapter(EmiDetailsActivity.this, EMIList,CustomerID);
                                    EMIRV.setAdapter(mAdapter);
                                }

                            } else {
                                // The server's message is shown when the status is not "success"
                                // or the data list is null or empty; the summary fields keep their
                                // earlier values.
                                Toast.makeText(getApplicationContext(), emiPost.getMessage(), Toast.LENGTH_LONG).show();
                            }
                        }
                        else
                            Toast.makeText(getApplicationContext(), getString(R.string.Something_Went_Wrong), Toast.LENGTH_LONG).show();

                    } catch (Exception e) {
                        Toast.makeText(getApplicationContext(), "Exception - " + e.getMessage(), Toast.LENGTH_LONG).show();
                    }

                }

                @Override
                public void onFailure(Call<EMIPost> call, Throwable t) {
                    // onFailure covers network or conversion failures where no HTTP response was
                    // parsed, and it resets the UI the same way onResponse does.
                    progressLayout.setVisibility(View.GONE);
                    if(SwipeRefresh.isRefreshing())
                        SwipeRefresh.setRefreshing(false);
                    Toast.makeText(getApplicationContext(), getString(R.string.Something_Went_Wrong), Toast.LENGTH_SHORT).show();
                }
            });

        } catch (Exception e) {
            // Catches errors thrown while building or enqueuing the call, before any callback
            // runs, and resets the overlay and spinner that were just shown.
            progressLayout.setVisibility(View.GONE);
            if(SwipeRefresh.isRefreshing())
                SwipeRefresh.setRefreshing(false);
            Toast.makeText(getApplicationContext(), getString(R.string.Something_Went_Wrong), Toast.LENGTH_SHORT).show();
        }

    }
}
