/*
 * Shows the system splash screen, then immediately starts LoginActivity and finishes itself so it
 * does not stay on the back stack.
 */
package com.symezo.ftsskey.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.splashscreen.SplashScreen;

import com.symezo.ftsskey.R;

public class NewSplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // installSplashScreen has to run before super.onCreate, as the AndroidX splash screen
        // library requires.
        SplashScreen splashScreen = SplashScreen.installSplashScreen(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_splash);

        // splashscreen will disappear after another activity gets called
        splashScreen.setKeepOnScreenCondition(() -> true );

        // redirection to LoginActivity
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
        finish();
    }
}
