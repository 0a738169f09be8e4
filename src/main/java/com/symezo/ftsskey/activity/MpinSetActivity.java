/*
 * Handles a four-digit MPIN in two modes, chosen by whether MPIN is empty. With a stored or passed
 * MPIN it checks the entry locally; with none it sends the new value to setRetailerDeviceMpin
 * together with the AccountID and AuthToken saved at login. The ChangeMpin extra links the two
 * modes: a successful check relaunches this activity with an empty "Mpin" extra, which forces set
 * mode, and a successful set then restarts the app at SplashActivity. Without ChangeMpin, both a
 * correct check and a first-time set lead to DashboardActivity.
 */
package com.symezo.ftsskey.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.symezo.ftsskey.R;
import com.symezo.ftsskey.api.RetrofitClient;
import com.symezo.ftsskey.api.mpin.MpinPost;
import com.symezo.ftsskey.util.CommonUtil;
import com.symezo.ftsskey.util.SharedPrefs;

import retrofit2.Response;

public class MpinSetActivity extends AppCompatActivity {

    private LinearLayout progressLayout;
    private TextView Message, Title;
    private PasscodeView passcodeView;
    /**
     * MPIN decides the mode for the whole screen: empty means set mode, anything else means verify
     * mode. AccountID and AuthToken are only used when setting.
     */
    private String MPIN = "", AccountID = "", AuthToken = "";
    private CommonUtil commonUtil;
    private boolean ChangeMpin = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mpin_set);
        commonUtil = new CommonUtil();
        commonUtil.FLAG_SECURE(getWindow());
        MPIN = SharedPrefs.getStringValue("MPIN", getApplicationContext());
        AccountID = SharedPrefs.getStringValue("AccountID", getApplicationContext());
        AuthToken = SharedPrefs.getStringValue("AuthToken", getApplicationContext());
        ChangeMpin = getIntent().getBooleanExtra("ChangeMpin", false);
        // An "Mpin" extra overrides the stored value even when it is empty. The change flow passes
        // "" here, so a user who already has an MPIN still lands in set mode.
        if (getIntent().hasExtra("Mpin")){
            MPIN = getIntent().getStringExtra("Mpin");
        }


        progressLayout = findViewById(R.id.progressLayout);
        Message = findViewById(R.id.Message);
        Title = findViewById(R.id.Title);

        passcodeView = findViewById(R.id.passcodeview);
        passcodeView.setPasscodeLength(4);
        // In verify mode the current MPIN is handed to passcodeView through setLocalPasscode. The
        // listener below branches on MPIN again to pick its messages and next step.
        if (!MPIN.isEmpty()){
            passcodeView.setLocalPasscode(MPIN);
            Title.setText(getString(R.string.VerifyMPIN));
        }
        else {
            Title.setText(getString(R.string.SetMPIN));
        }

        passcodeView.setListener(new PasscodeView.PasscodeViewListener() {

            @Override
            public void onFail() {
                // In verify mode a plain check reports a wrong MPIN, while the first step of the
                // change flow reports a mismatch; in set mode a mismatch is always reported.
                if (!MPIN.isEmpty()){
                    if (ChangeMpin) {
                        Toast.makeText(MpinSetActivity.this, getString(R.string.MPINMismatch), Toast.LENGTH_SHORT).show();
                    }
                    else {
                        Toast.makeText(MpinSetActivity.this, getString(R.string.MPINWrong), Toast.LENGTH_SHORT).show();
                    }
                }
                else {
                    Toast.makeText(MpinSetActivity.this, getString(R.string.MPINMismatch), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onSuccess(String number) {
                // Verify mode needs no network call: a correct entry either restarts this screen
                // in set mode for a change or opens the dashboard.
                if (!MPIN.isEmpty()){
                    Toast.makeText(MpinSetActivity.this, getString(R.string.Success), Toast.LENGTH_SHORT).show();
                    if (ChangeMpin) {
                        Intent in = new Intent(MpinSetActivity.this, MpinSetActivity.class);
                        in.putExtra("ChangeMpin", true);
                        in.putExtra("Mpin", "");
                        startActivity(in);
                        finish();
                    }
                    else {
                        Intent in = new Intent(MpinSetActivity.this, DashboardActivity.class);
                        startActivity(in);
                        finish();
                    }
                }
                else {
                    // In set mode the entered number goes to the server first; nothing is saved
                    // locally until the reply confirms it.
                    long token = commonUtil.getToken();
                    RetailerDeviceMpin(token, number);
                }

            }

            @Override
            public void onFail(String number) {

            }
        });
    }

    /**
     * Saves Mpin on the server for the AccountID and AuthToken pair. Only a "success" reply with
     * at least one data record counts. In that case the MPIN is stored under "MPIN" and OTP_VERIFY
     * is set to true, so the next time this screen opens it reads a non-empty MPIN and starts in
     * verify mode.
     */
    private void RetailerDeviceMpin(long token, final String Mpin){
        try {
            progressLayout.setVisibility(View.VISIBLE);
            Message.setText(getString(R.string.PleaseWaitValidating));
            retrofit2.Call<MpinPost> call = RetrofitClient
                    .getPostService()
                    .setRetailerDeviceMpin("", AccountID, AuthToken, Mpin, "14", "API_KEY_PLACEHOLDER");
            call.enqueue(new retrofit2.Callback<MpinPost>() {
                @Override
                public void onResponse(retrofit2.Call<MpinPost> call, Response<MpinPost> response) {
                    try {
                        // Progress is hidden first, so every reply path, including the thrown
                        // exception below, leaves the screen idle.
                        progressLayout.setVisibility(View.GONE);
                        if (!response.isSuccessful()) {
                            // the server's message from the error body, which the catch below reports
                            throw new Exception(CommonUtil.getErrorMessage(response.errorBody()));
                        }
                        MpinPost mpinPost = response.body();
                        if (mpinPost.getResponse() != null) {
                            if (mpinPost.getResponse().equalsIgnoreCase("success") && mpinPost.getData() != null && mpinPost.getData().size()>0) {
                                SharedPrefs.setStringValue("MPIN", Mpin, getApplicationContext());
                                Toast.makeText(MpinSetActivity.this, mpinPost.getMessage(), Toast.LENGTH_LONG).show();
                                SharedPrefs.setABoolean(getApplicationContext(), "OTP_VERIFY", true);
                                // finishAffinity closes this and every activity below it in the
                                // task before SplashActivity starts, so the app restarts from
                                // scratch with the new MPIN.
                                if (ChangeMpin){
                                    Intent in = new Intent(MpinSetActivity.this, SplashActivity.class);
                                    finishAffinity();
                                    startActivity(in);
                                }
                                else {
                                    // The full name from the first data record is stored only on
                                    // the first-time path; the change flow leaves the saved
                                    // Fullname as it was.
                                    SharedPrefs.setStringValue("Fullname", mpinPost.getData().get(0).getFullname(), getApplicationContext());
                                    Intent in = new Intent(MpinSetActivity.this, DashboardActivity.class);
                                    startActivity(in);
                                    finish();
                                }
                            }
                            else {
                                Toast.makeText(MpinSetActivity.this, mpinPost.getMessage(), Toast.LENGTH_LONG).show();
                            }
                        } else {
                            Toast.makeText(MpinSetActivity.this, getString(R.string.Something_Went_Wrong), Toast.LENGTH_LONG).show();
                        }
                    } catch (Exception e) {
                        Toast.makeText(MpinSetActivity.this, "Exception - " + e.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void onFailure(retrofit2.Call<MpinPost> call, Throwable t) {
                    progressLayout.setVisibility(View.GONE);
                    Toast.makeText(MpinSetActivity.this, getString(R.string.Something_Went_Wrong), Toast.LENGTH_LONG).show();
                }
            });
        } catch (Exception e) {
            progressLayout.setVisibility(View.GONE);
            Toast.makeText(MpinSetActivity.this, getString(R.string.Something_Went_Wrong), Toast.LENGTH_LONG).show();
        }
    }
}
