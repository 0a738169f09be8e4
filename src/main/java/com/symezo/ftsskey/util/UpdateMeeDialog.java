package com.symezo.ftsskey.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.Window;

import com.symezo.ftsskey.databinding.DialogUpdateBinding;

/**
 * Asks the user to update the app; the dialog can't be dismissed. Update opens link (the store
 * listing); where nothing handles it, the store's web page for packageName opens instead.
 */
public class UpdateMeeDialog {

    public void showUpdateDialog(Activity activity, String packageName, String link) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogUpdateBinding binding = DialogUpdateBinding.inflate(activity.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(false);
        binding.buttonUpdate.setOnClickListener(v -> {
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
            } catch (ActivityNotFoundException e) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
            }
        });
        dialog.show();
    }
}
