/*
 * Loads the retailer's profile from get_retailer_profile, using the AccountID, MPIN and AuthToken
 * read from SharedPrefs at each call. It fills the text views from the first data row and stores
 * the row's signature and QR names under RETAILER_SIGNATURE_PIC and RETAILER_QR_PIC. The same load
 * runs on create, on pull to refresh, and in onResume when RETAILER_SIGNATURE_UPDATE is set. The
 * Retailer Signature button reads RETAILER_SIGNATURE_PIC at each tap, so the mode it passes
 * depends on the last completed load.
 */
package com.symezo.ftsskey.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.symezo.ftsskey.R;
import com.symezo.ftsskey.api.RetrofitClient;
import com.symezo.ftsskey.api.profile.ProfilePost;
import com.symezo.ftsskey.api.profile.ProfileResult;
import com.symezo.ftsskey.util.CommonUtil;
import com.symezo.ftsskey.util.SharedPrefs;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the signed-in retailer's profile and keeps its signature and QR file names in SharedPrefs;
 * Retailer Signature opens the signature screen, to add one when none is stored, else to view it.
 */
public class ProfileActivity extends AppCompatActivity {

    /**
     * Bound once in onCreate; each successful load overwrites them from the first data row.
     */
    private TextView Message, profile_name, profile_company, profile_email, profile_mobile, profile_address,
            profile_city, profile_state, profile_distributor;
    private LinearLayout progressLayout;
    private SwipeRefreshLayout SwipeRefresh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        new CommonUtil().FLAG_SECURE(getWindow());

        Message = findViewById(R.id.Message);
        profile_name = findViewById(R.id.profile_name);
        profile_company = findViewById(R.id.profile_company);
        profile_email = findViewById(R.id.profile_email);
        profile_mobile = findViewById(R.id.profile_mobile);
        profile_address = findViewById(R.id.profile_address);
        profile_city = findViewById(R.id.profile_city);
        profile_state = findViewById(R.id.profile_state);
        profile_distributor = findViewById(R.id.profile_distributor);
        progressLayout = findViewById(R.id.progressLayout);
        SwipeRefresh = findViewById(R.id.SwipeRefresh);

        findViewById(R.id.back_image).setOnClickListener(view -> finish());
        findViewById(R.id.RetailerSignature).setOnClickListener(view -> {
            // The stored name is checked at each tap, so a signature name stored by a later load
            // changes the mode. Until the first load completes, whatever value was stored earlier
            // decides the mode.
            Intent intent = new Intent(ProfileActivity.this, SignatureCustomerActivity.class);
            // 0 lets the retailer add a signature; 2 shows the stored one.
            intent.putExtra("Flag", SharedPrefs.getStringValue("RETAILER_SIGNATURE_PIC", getApplicationContext()).isEmpty() ? 0 : 2);
            startActivity(intent);
        });
        // Pull to refresh runs the same load, and both callbacks stop the refresh spinner.
        SwipeRefresh.setOnRefreshListener(this::Profile);

        Profile();
    }

    /**
     * The signature screen sets RETAILER_SIGNATURE_UPDATE after a new signature is saved; the
     * profile is then loaded again to store its file name.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before the reload so that a later onResume does not reload again.
        // onResume also follows onCreate, so if the flag is set at that point the profile loads
        // twice.
        if (SharedPrefs.isBooleanSet(getApplicationContext(), "RETAILER_SIGNATURE_UPDATE")) {
            SharedPrefs.setABoolean(getApplicationContext(), "RETAILER_SIGNATURE_UPDATE", false);
            Profile();
        }
    }

    private void Profile() {
        Message.setText(getString(R.string.PleaseWaitLoadingRetailerProfile));
        progressLayout.setVisibility(View.VISIBLE);
        String AccountID = SharedPrefs.getStringValue("AccountID", getApplicationContext());
        String MPIN = SharedPrefs.getStringValue("MPIN", getApplicationContext());
        String AuthToken = SharedPrefs.getStringValue("AuthToken", getApplicationContext());
        RetrofitClient.getPostService().get_retailer_profile("", AccountID, MPIN, AuthToken).enqueue(new Callback<ProfilePost>() {
            @Override
            public void onResponse(Call<ProfilePost> call, Response<ProfilePost> response) {
                progressLayout.setVisibility(View.GONE);
                SwipeRefresh.setRefreshing(false);
                // The catch also covers a null body, which Retrofit returns for a non-2xx reply,
                // and a null response field. Both surface here as exceptions and show the generic
                // error.
                try {
                    ProfilePost post = response.body();
                    if (post.getResponse().equalsIgnoreCase("success") && post.getData() != null && post.getData().size() > 0) {
                        ProfileResult profile = post.getData().get(0);
                        profile_name.setText(profile.getFullname());
                        profile_company.setText(profile.getCompany_name());
                        profile_email.setText(profile.getEmail());
                        profile_mobile.setText(profile.getPhone());
                        profile_address.setText(profile.getAddress());
                        profile_city.setText(profile.getCity_name());
                        profile_state.setText(profile.getState_name());
                        profile_distributor.setText(profile.getParent_name());
                        // A null name is stored as "", so the signature button's isEmpty check
                        // reads it as no signature.
                        SharedPrefs.setStringValue("RETAILER_SIGNATURE_PIC", profile.getSignature_pic() == null ? "" : profile.getSignature_pic(), getApplicationContext());
                        SharedPrefs.setStringValue("RETAILER_QR_PIC", profile.getRetailer_qr() == null ? "" : profile.getRetailer_qr(), getApplicationContext());
                    } else {
                        // A reply that is not a success, or that has no rows, shows the server's
                        // message and leaves the fields as they were.
                        Toast.makeText(ProfileActivity.this, post.getMessage(), Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    Toast.makeText(ProfileActivity.this, getString(R.string.Something_Went_Wrong), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<ProfilePost> call, Throwable t) {
                progressLayout.setVisibility(View.GONE);
                SwipeRefresh.setRefreshing(false);
                Toast.makeText(ProfileActivity.this, getString(R.string.Something_Went_Wrong), Toast.LENGTH_LONG).show();
            }
        });
    }
}
