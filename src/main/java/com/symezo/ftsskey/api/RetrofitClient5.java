package com.symezo.ftsskey.api;

import com.symezo.ftsskey.BuildConfig;

/**
 * Client for BuildConfig.Base_URL_5 (Apple device management); its base URL is resolved as in
 * RetrofitClient.
 */
public class RetrofitClient5 {

    private static String baseUrl;
    private static PostService postService;

    public static synchronized PostService getPostService() {
        String url = RetrofitClient.resolve(BuildConfig.Base_URL_5);
        if (postService == null || !url.equals(baseUrl)) {
            baseUrl = url;
            postService = RetrofitClient.create(url);
        }
        return postService;
    }
}
