package com.symezo.ftsskey.api;

import android.os.Handler;
import android.os.Looper;

import com.symezo.ftsskey.BuildConfig;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Client for the main API at BuildConfig.Base_URL. The system property "backend.url" (for example
 * "http://127.0.0.1:8080/") replaces the backend host part of every client's URL, so all of them
 * point at another server while their own paths stay.
 */
public class RetrofitClient {

    private static final String BACKEND = "https://backend.server.example/";
    private static String baseUrl;
    private static PostService postService;

    public static synchronized PostService getPostService() {
        String url = resolve(BuildConfig.Base_URL);
        if (postService == null || !url.equals(baseUrl)) {
            baseUrl = url;
            postService = create(url);
        }
        return postService;
    }

    public static String resolve(String url) {
        String backend = System.getProperty("backend.url");
        if (backend != null && !backend.isEmpty() && url.startsWith(BACKEND)) {
            return backend + url.substring(BACKEND.length());
        }
        return url;
    }

    /**
     * Callbacks run on the main thread, as the views and toasts in them need.
     */
    static PostService create(String url) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
                .baseUrl(url)
                .client(new OkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(mainHandler::post)
                .build()
                .create(PostService.class);
    }
}
