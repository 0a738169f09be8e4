package com.symezo.ftsskey.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.zxing.Result;
import com.symezo.ftsskey.databinding.ActivityScanEmiBinding;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

/**
 * Scans an IMEI or serial-number barcode with the camera and returns its text as the "IMEI" extra
 * with RESULT_OK. The caller asks for the camera permission before starting it.
 */
public class ScanEmiActivity extends AppCompatActivity implements ZXingScannerView.ResultHandler {

    private ZXingScannerView scannerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityScanEmiBinding binding = ActivityScanEmiBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        scannerView = new ZXingScannerView(this);
        binding.getRoot().addView(scannerView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        scannerView.setResultHandler(this);
        scannerView.startCamera();
    }

    @Override
    protected void onPause() {
        super.onPause();
        scannerView.stopCamera();
    }

    @Override
    public void handleResult(Result result) {
        Intent intent = new Intent();
        intent.putExtra("IMEI", result.getText());
        setResult(RESULT_OK, intent);
        finish();
    }
}
