/*
 * Walks the app screen by screen: it builds the launcher activity, lets its network answers
 * arrive, prints its texts and any showing dialog, and with sign-in on fills in the screen. It
 * then follows the next activity that screen started, stopping when none was started. The test
 * backend runs for the whole walk and is stopped in finally, even when a step throws.
 */
package com.symezo.ftsskey;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.firebase.FirebaseApp;
import com.google.firebase.provider.FirebaseInitProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/**
 * Starts the app under Robolectric against the backend stand-in, as a launcher tap would, and
 * prints each screen reached with its visible texts. With -Dsignin it signs in as the sample
 * retailer (retailer1 / Retail@123), enters the OTP the stand-in sent, sets MPIN 1234 and goes on
 * to the dashboard. Run: mvn -B -ntp -o test -Dtest=StartApp [-Dsignin]
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void run() throws Exception {
        // Started before any activity is built, so the screens' first calls find it running.
        TestBackend backend = TestBackend.start();
        Context context = RuntimeEnvironment.getApplication();
        // Clearing first lets the provider below create the default FirebaseApp afresh, as a real
        // launch would, even if one already exists in this JVM.
        FirebaseApp.clearInstancesForTest();
        Robolectric.setupContentProvider(FirebaseInitProvider.class, context.getPackageName() + ".firebaseinitprovider");
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Only the property's presence is checked, so any value, even an empty one, turns sign-in
        // on.
        boolean signin = System.getProperty("signin") != null;
        try {
            while (intent != null) {
                // Each followed intent must name an explicit component, because the class is
                // loaded from it.
                Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                // setup() drives create, start, resume and visible in turn, as a launcher start
                // does.
                Activity activity = Robolectric.buildActivity(type, intent).setup().get();
                settle();
                show(activity);
                if (signin) {
                    act(activity);
                }
                // The recorded intent is consumed here; null ends the loop, for example when a
                // screen starts nothing.
                intent = shadowOf(activity).getNextStartedActivity();
            }
        } finally {
            backend.stop();
        }
    }

    /** What a person does on each screen to sign in. */
    private static void act(Activity activity) throws Exception {
        // Screens are matched by simple class name, and any screen not listed is left untouched.
        String name = activity.getClass().getSimpleName();
        if (name.equals("LoginActivity")) {
            ((EditText) activity.findViewById(R.id.UserName)).setText("retailer1");
            ((EditText) activity.findViewById(R.id.Password)).setText("Retail@123");
            click(activity, R.id.login, "Login");
        } else if (name.equals("OtpSmsVerificationActivity")) {
            // The expected code is read by reflection from the activity's OTP field and typed into
            // the input.
            Field otp = activity.getClass().getDeclaredField("OTP");
            otp.setAccessible(true);
            ((EditText) activity.findViewById(R.id.EnterOTP)).setText((String) otp.get(activity));
            click(activity, R.id.VerifyOTP, "Verify OTP");
        } else if (name.equals("MpinSetActivity")) {
            System.out.println("-> enters 1234 twice");
            // Eight taps over keys 1 to 4, with i % 4 giving 1,2,3,4 and then 1,2,3,4 again, enter
            // 1234 twice.
            for (int i = 0; i < 8; i++) {
                activity.findViewById(R.id.passcodeview).findViewById(new int[]{R.id.number1, R.id.number2, R.id.number3, R.id.number4}[i % 4]).performClick();
            }
            // Waits until the screen finishes.
            TestBackend.waitFor(activity::isFinishing);
        }
    }

    private static void click(Activity activity, int id, String label) throws InterruptedException {
        System.out.println("-> taps " + label);
        activity.findViewById(id).performClick();
        // The wait ends when the screen finishes or the tapped view is visible again.
        TestBackend.waitFor(() -> activity.isFinishing() || activity.findViewById(id).getVisibility() == View.VISIBLE);
        // This prints the latest toast of the whole run, which can come from an earlier tap if
        // this one showed none.
        System.out.println("   toast: " + ShadowToast.getTextOfLatestToast());
    }

    /** Lets the screen's first network answers arrive. */
    private static void settle() throws InterruptedException {
        // Twenty rounds of 50 ms, about one second, each running queued main-thread work such as
        // Retrofit callbacks.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    private static void show(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName());
        texts(activity.getWindow().getDecorView());
        // Only the most recent dialog is printed, and only while it is still showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("   popup " + dialog.getClass().getSimpleName() + ":");
            texts(dialog.getWindow().getDecorView());
        }
    }

    private static void texts(View view) {
        // isShown needs every ancestor to be visible, so a hidden view and its whole subtree are
        // skipped.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // Text is printed with line breaks turned into spaces; an empty field prints its hint
            // in brackets, and a view with neither prints nothing.
            if (text.getText().length() > 0) {
                System.out.println("   " + text.getText().toString().replace('\n', ' '));
            } else if (text.getHint() != null) {
                System.out.println("   [" + text.getHint() + "]");
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
