package com.symezo.ftsskey.util;

import com.symezo.ftsskey.BuildConfig;

public class Constant {

    /**
     * Authority of the app's FileProvider (declared in the manifest with res/xml/filepaths).
     */
    public static final String fileProvider = BuildConfig.APPLICATION_ID + ".fileprovider";
}
