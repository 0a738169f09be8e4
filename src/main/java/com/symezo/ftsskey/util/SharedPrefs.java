package com.symezo.ftsskey.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored session and settings (AccountID, AuthToken, MPIN, Fullname, flags such as
 * OTP_VERIFY), kept in one private preferences file.
 */
public class SharedPrefs {

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("SharedPrefs", Context.MODE_PRIVATE);
    }

    /**
     * The stored text, or "" when nothing is stored under key.
     */
    public static String getStringValue(String key, Context context) {
        return prefs(context).getString(key, "");
    }

    public static void setStringValue(String key, String value, Context context) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static void setABoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    /**
     * The stored flag, false when it was never set.
     */
    public static boolean isBooleanSet(Context context, String key) {
        return prefs(context).getBoolean(key, false);
    }
}
