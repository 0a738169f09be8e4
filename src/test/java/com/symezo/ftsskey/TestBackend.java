package com.symezo.ftsskey;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import androidx.core.content.FileProvider;

import com.google.gson.JsonObject;
import com.symezo.ftsskey.util.SharedPrefs;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

import stubbackend.BackendStub;

/**
 * Runs the backend stand-in for one test on a free port, with a fresh store from the seed, and
 * points the app's clients at it through the "backend.url" property.
 */
public class TestBackend {

    private final BackendStub stub;

    private TestBackend() throws IOException {
        stub = new BackendStub(0);
        stub.start();
        System.setProperty("backend.url", "http://127.0.0.1:" + stub.getPort() + "/");
    }

    public static TestBackend start() throws IOException {
        return new TestBackend();
    }

    /** The stand-in's store, for a test to give a call other data. */
    public JsonObject store() {
        return stub.store();
    }

    public void stop() {
        stub.stop();
        System.clearProperty("backend.url");
    }

    /**
     * Runs the main looper until condition holds, so that network callbacks are delivered; fails
     * after 10 seconds.
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("Timed out waiting for the backend's answer");
            }
            Thread.sleep(10);
        }
    }

    /** FileProvider keeps the roots it resolved in a static cache, which outlives one test's folders. */
    public static void clearFileProviderCache() {
        try {
            Field cache = FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Stores the seed retailer's session, as a sign-in does. */
    public static void signIn() {
        Context context = RuntimeEnvironment.getApplication();
        SharedPrefs.setStringValue("AccountID", "1700000000001", context);
        SharedPrefs.setStringValue("MPIN", "1234", context);
        SharedPrefs.setStringValue("AuthToken", "seed-auth-token", context);
    }
}
