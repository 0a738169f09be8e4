package com.symezo.ftsskey.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.Patterns;
import android.view.Window;
import android.view.WindowManager;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import okhttp3.ResponseBody;

/**
 * Small helpers shared by the screens: secure windows, request tokens, connectivity, server error
 * text, this device's identity and e-mail checks.
 */
public class CommonUtil {

    /**
     * Keeps the window out of screenshots and the recent-apps preview.
     */
    public void FLAG_SECURE(Window window) {
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
    }

    /**
     * The current time in seconds, used as a request token.
     */
    public long getToken() {
        return System.currentTimeMillis() / 1000;
    }

    public static boolean isOnline(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * The "message" of a JSON error body, or "" when the body is missing or holds no message.
     */
    public static String getErrorMessage(ResponseBody errorBody) {
        try {
            JsonElement message = JsonParser.parseString(errorBody.string()).getAsJsonObject().get("message");
            return message == null || message.isJsonNull() ? "" : message.getAsString();
        } catch (Exception e) {
            return "";
        }
    }

    public String getDeviceOS() {
        return Build.VERSION.RELEASE;
    }

    public String getDeviceModel() {
        return Build.MODEL;
    }

    public String getDeviceBrand() {
        return Build.BRAND;
    }

    public String getDeviceManufacturer() {
        return Build.MANUFACTURER;
    }

    public boolean validateEmail(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
