/*
 * Where the app restarts from scratch after logout or an MPIN change. It routes by OTP_VERIFY,
 * which MpinSetActivity sets once an MPIN is saved and logout clears: with it the stored MPIN is
 * verified; without it the user agrees to the terms and goes on to login.
 */
package com.symezo.ftsskey.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.symezo.ftsskey.R;
import com.symezo.ftsskey.util.SharedPrefs;

public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        Intent in;
        if (SharedPrefs.isBooleanSet(getApplicationContext(), "OTP_VERIFY")) {
            in = new Intent(SplashActivity.this, MpinSetActivity.class);
        }
        else {
            in = new Intent(SplashActivity.this, TermsAgreement.class);
        }
        startActivity(in);
        finish();
    }
}
