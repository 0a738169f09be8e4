/*
 * Second sign-in step. Sends an OTP to the retailer number stored at login (RETAILER_NUMBER, with
 * the AccountID) through send_otp, shows the number and counts down; Resend is allowed once the
 * count ends. Verify compares the entry with the OTP the reply carried and, when it matches, opens
 * MpinSetActivity to set a new MPIN.
 */
package com.symezo.ftsskey.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.symezo.ftsskey.R;
import com.symezo.ftsskey.api.RetrofitClient;
import com.symezo.ftsskey.api.login.OTPPost;
import com.symezo.ftsskey.databinding.ActivityOtpSmsVerificationBinding;
import com.symezo.ftsskey.util.CommonUtil;
import com.symezo.ftsskey.util.SharedPrefs;

import retrofit2.Response;

/**
 * Resend is disabled from the moment a request leaves. It comes back on when the request fails, or
 * when the 60-second count finishes after a successful reply, never directly on success.
 */
public class OtpSmsVerificationActivity extends AppCompatActivity {

    private ActivityOtpSmsVerificationBinding binding;
    /** The OTP of the latest reply; empty until one arrives, so no entry matches before that. */
    private String OTP = "", RetailerNumber = "", AccountID = "";
    /**
     * Kept so that a new count can cancel the one already running and onDestroy can stop it; it
     * stays null until the first successful send.
     */
    private CountDownTimer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOtpSmsVerificationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        new CommonUtil().FLAG_SECURE(getWindow());
        // Both values are read once here, and every later SendOTP reuses them, so a change to
        // these prefs while the screen is open is not seen.
        RetailerNumber = SharedPrefs.getStringValue("RETAILER_NUMBER", getApplicationContext());
        AccountID = SharedPrefs.getStringValue("AccountID", getApplicationContext());
        binding.OTPNumber.setText(getString(R.string.OTPMsg) + " " + RetailerNumber);
        binding.ResendOTP.setOnClickListener(v -> SendOTP());
        binding.VerifyOTP.setOnClickListener(v -> VerifyOTP());
        // The first OTP is requested as soon as the screen opens; with an empty RetailerNumber
        // only the toast shows.
        SendOTP();
    }

    private void SendOTP() {
        // The check comes before any button or progress change, so an empty number sends nothing
        // and leaves Resend as it was.
        if (RetailerNumber.isEmpty()) {
            Toast.makeText(this, getString(R.string.RetailerNumberEmpty), Toast.LENGTH_LONG).show();
            return;
        }
        // Disabling before the request keeps a second tap from starting a parallel send while this
        // one is pending.
        binding.ResendOTP.setEnabled(false);
        binding.Message.setText(getString(R.string.PleaseWait));
        binding.progressLayout.setVisibility(View.VISIBLE);
        // On Android, Retrofit's enqueue delivers these callbacks on the main thread, so the views
        // are updated directly inside them.
        RetrofitClient.getPostService().send_otp("", RetailerNumber, AccountID).enqueue(new retrofit2.Callback<OTPPost>() {
            @Override
            public void onResponse(retrofit2.Call<OTPPost> call, Response<OTPPost> response) {
                binding.progressLayout.setVisibility(View.GONE);
                OTPPost post = response.body();
                // A send counts only when the body is non-null, says success in any letter case
                // and carries at least one data row. Only the first row's otp is kept, and it
                // replaces any earlier OTP.
                if (post != null && "success".equalsIgnoreCase(post.getResponse()) && post.getData() != null && post.getData().size() > 0) {
                    OTP = post.getData().get(0).getOtp();
                    Toast.makeText(OtpSmsVerificationActivity.this, post.getMessage(), Toast.LENGTH_LONG).show();
                    startTimer();
                }
                else {
                    binding.ResendOTP.setEnabled(true);
                    // Retrofit gives a null body for a non-2xx reply; that case falls back to the
                    // generic send-failure text.
                    Toast.makeText(OtpSmsVerificationActivity.this, post != null ? post.getMessage() : getString(R.string.FailedSendOTP), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(retrofit2.Call<OTPPost> call, Throwable t) {
                binding.progressLayout.setVisibility(View.GONE);
                binding.ResendOTP.setEnabled(true);
                Toast.makeText(OtpSmsVerificationActivity.this, getString(R.string.Something_Went_Wrong), Toast.LENGTH_LONG).show();
            }
        });
    }

    /** Counts 60 seconds down in the time text, then allows Resend. */
    private void startTimer() {
        // Cancelling first keeps two counts from writing the time text and re-enabling Resend at
        // different moments.
        if (timer != null) {
            timer.cancel();
        }
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates. For example, 59,400 ms left gives 59 seconds, which
                // shows as 00:59 (59 / 60 = 0 and 59 % 60 = 59).
                long seconds = millisUntilFinished / 1000;
                binding.time.setText(String.format("%02d:%02d", seconds / 60, seconds % 60));
            }

            @Override
            public void onFinish() {
                // The text is cleared rather than set to 00:00, and Resend becomes usable again.
                binding.time.setText("");
                binding.ResendOTP.setEnabled(true);
            }
        }.start();
    }

    private void VerifyOTP() {
        // trim drops surrounding spaces, so " 1234 " is compared as "1234".
        String entered = String.valueOf(binding.EnterOTP.getText()).trim();
        if (entered.isEmpty()) {
            Toast.makeText(this, getString(R.string.PleaseEnterOTP), Toast.LENGTH_SHORT).show();
        }
        else if (OTP.isEmpty() || !entered.equals(OTP)) {
            Toast.makeText(this, getString(R.string.WrongOTP), Toast.LENGTH_SHORT).show();
        }
        else {
            Toast.makeText(this, getString(R.string.VerifySuccessfully), Toast.LENGTH_SHORT).show();
            Intent in = new Intent(OtpSmsVerificationActivity.this, MpinSetActivity.class);
            in.putExtra("ChangeMpin", false);
            // An empty "Mpin" keeps MpinSetActivity in set mode even when an older MPIN is stored.
            in.putExtra("Mpin", "");
            startActivity(in);
            // Finishing removes this screen, so Back from MpinSetActivity does not return to OTP
            // entry.
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping the count keeps onTick and onFinish from writing to the views of a destroyed
        // screen.
        if (timer != null) {
            timer.cancel();
        }
    }
}
