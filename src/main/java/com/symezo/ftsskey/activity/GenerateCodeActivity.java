/*
 * Picks one of two QR addresses from the build config by the app_type extra. It shows that code's
 * image, loaded by Glide, under the matching title, and lets Share send the same address as text
 * through a chooser.
 */
package com.symezo.ftsskey.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.symezo.ftsskey.BuildConfig;
import com.symezo.ftsskey.R;
import com.symezo.ftsskey.api.RetrofitClient;
import com.symezo.ftsskey.databinding.ActivityGenerateCodeBinding;

/**
 * Shows the enrolment QR code of the customer's app ("app_type" "1": the EMM app, otherwise the
 * standard one), to be scanned on the customer's device; Share sends its link.
 */
public class GenerateCodeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityGenerateCodeBinding binding = ActivityGenerateCodeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Any app_type other than "1", or none at all, selects the standard code.
        boolean emm = "1".equals(getIntent().getStringExtra("app_type"));
        // The resolved address is kept in one variable, so the image and the shared text use the
        // same address.
        String url = RetrofitClient.resolve(emm ? BuildConfig.QR_URL_OTHER : BuildConfig.QR_URL);
        binding.tvQrCode.setText(getString(emm ? R.string.EMMQRCode : R.string.QRCodeTitle));
        Glide.with(this).load(url).into(binding.ivQrCodeOthers);
        binding.Share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.ShareTitle));
                intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.ShareDesc) + "\n" + url);
                // The chooser lets the user pick any app that accepts plain text.
                startActivity(Intent.createChooser(intent, getString(R.string.ShareTitle)));
            }
        });
    }
}
