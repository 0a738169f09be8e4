package com.symezo.ftsskey.activity;

import android.os.Bundle;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.symezo.ftsskey.BuildConfig;
import com.symezo.ftsskey.R;
import com.symezo.ftsskey.databinding.ActivityHelpBinding;

/**
 * Shows the web support page: "index" 1 under the Help title, 2 under Support Guidelines.
 */
public class HelpActivity extends AppCompatActivity {

    private ActivityHelpBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHelpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.backImage.setOnClickListener(v -> finish());

        int index = getIntent().getIntExtra("index", 1);
        binding.Title.setText(getString(index == 2 ? R.string.SupportGuidelines : R.string.help));

        // Links open inside this screen rather than in another app.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.loadUrl(BuildConfig.WEB_SUPPORT);
    }
}
