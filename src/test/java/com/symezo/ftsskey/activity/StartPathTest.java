/*
 * Walks the app's start-up paths against TestBackend, which is started before each test and
 * stopped after it. The paths are: launcher to splash, splash routing by stored preferences,
 * terms, login checks, the OTP screen with its resend timer, and MPIN set, verify and change.
 * Robolectric records started intents without launching them. next takes the next recorded intent
 * and asserts its target, and follow builds the activity it names, so chaining the two walks the
 * flow screen by screen. login, enterPasscode and otpOf are shared helpers that drive the login
 * form, the passcode keypad and the OTP the reply carried.
 */
package com.symezo.ftsskey.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.symezo.ftsskey.R;
import com.symezo.ftsskey.TestBackend;
import com.symezo.ftsskey.util.SharedPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;

/** Launcher, splash routing, login, OTP and MPIN against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StartPathTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private TestBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** Starts the activity the intent names, as Android would after startActivity. */
    static Activity follow(Intent intent) throws Exception {
        // Passing the intent keeps its extras, such as ChangeMpin, visible to the new activity.
        // The class comes from the component name, so the intent must be explicit.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    /**
     * Each call takes the next recorded intent, so consecutive calls see later starts. If nothing
     * was started the intent is null and getComponent throws.
     */
    static Intent next(Activity activity, Class<?> expected) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * ids is indexed by digit, so '7' - '0' = 7 clicks number7. A non-digit character would index
     * outside the array.
     */
    static void enterPasscode(Activity activity, String digits) {
        int[] ids = {R.id.number0, R.id.number1, R.id.number2, R.id.number3, R.id.number4, R.id.number5,
                R.id.number6, R.id.number7, R.id.number8, R.id.number9};
        for (char c : digits.toCharArray()) {
            activity.findViewById(R.id.passcodeview).findViewById(ids[c - '0']).performClick();
        }
    }

    /** Signs in as the seed's retailer and returns the OTP screen it opens. */
    static Activity login(String password) throws Exception {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.UserName)).setText("retailer1");
        ((EditText) login.findViewById(R.id.Password)).setText(password);
        login.findViewById(R.id.login).performClick();
        // The wait ends when the login screen is finishing (accepted) or its login button is
        // visible again (refused). Callers therefore see the outcome of the reply.
        TestBackend.waitFor(() -> login.isFinishing() || login.findViewById(R.id.login).getVisibility() == View.VISIBLE);
        return login;
    }

    @Test
    public void launcherOpensLogin() throws Exception {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity splash = follow(launch);
        next(splash, LoginActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashRoutesByOtpVerify() throws Exception {
        // With no MPIN or OTP_VERIFY stored, splash opens the terms screen, and agreeing opens
        // login.
        Activity terms = follow(next(Robolectric.buildActivity(SplashActivity.class).setup().get(), TermsAgreement.class));
        terms.findViewById(R.id.iagree).performClick();
        next(terms, LoginActivity.class);

        // With both an MPIN and OTP_VERIFY stored, splash opens MpinSetActivity in verify mode.
        SharedPrefs.setStringValue("MPIN", "1234", context);
        SharedPrefs.setABoolean(context, "OTP_VERIFY", true);
        Activity verify = follow(next(Robolectric.buildActivity(SplashActivity.class).setup().get(), MpinSetActivity.class));
        assertEquals(context.getString(R.string.VerifyMPIN), ((TextView) verify.findViewById(R.id.Title)).getText().toString());
    }

    @Test
    public void loginChecksFieldsAndPassword() throws Exception {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // An empty user name is reported first, then an empty password, each with its own toast.
        login.findViewById(R.id.login).performClick();
        assertEquals(context.getString(R.string.EnterUserName), ShadowToast.getTextOfLatestToast());
        ((EditText) login.findViewById(R.id.UserName)).setText("retailer1");
        login.findViewById(R.id.login).performClick();
        assertEquals(context.getString(R.string.EnterPassword), ShadowToast.getTextOfLatestToast());

        // A wrong password leaves the login screen open and shows the server's message.
        Activity refused = login("wrong");
        assertFalse(refused.isFinishing());
        assertEquals("Invalid user name or password", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loginOtpAndMpinReachDashboard() throws Exception {
        Activity otp = follow(next(login("Retail@123"), OtpSmsVerificationActivity.class));
        // Login has stored the retailer's mobile number by the time the OTP screen opens.
        assertEquals("9876500001", SharedPrefs.getStringValue("RETAILER_NUMBER", context));
        TextView resend = otp.findViewById(R.id.ResendOTP);
        // The OTP is set when the send reply arrives, so the test waits before reading it.
        TestBackend.waitFor(() -> !otpOf(otp).isEmpty());
        assertTrue(((TextView) otp.findViewById(R.id.OTPNumber)).getText().toString().endsWith("9876500001"));
        assertFalse(resend.isEnabled());
        // idleFor advances the main looper's clock by 60 seconds, so the resend countdown ends
        // without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertTrue(resend.isEnabled());

        EditText entry = otp.findViewById(R.id.EnterOTP);
        otp.findViewById(R.id.VerifyOTP).performClick();
        assertEquals(context.getString(R.string.PleaseEnterOTP), ShadowToast.getTextOfLatestToast());
        // Prefixing "x" gives a code that cannot match.
        entry.setText("x" + otpOf(otp));
        otp.findViewById(R.id.VerifyOTP).performClick();
        assertEquals(context.getString(R.string.WrongOTP), ShadowToast.getTextOfLatestToast());
        entry.setText(otpOf(otp));
        otp.findViewById(R.id.VerifyOTP).performClick();
        assertEquals(context.getString(R.string.VerifySuccessfully), ShadowToast.getTextOfLatestToast());

        Activity mpin = follow(next(otp, MpinSetActivity.class));
        assertEquals(context.getString(R.string.SetMPIN), ((TextView) mpin.findViewById(R.id.Title)).getText().toString());
        // Set mode takes eight digits, the new MPIN and then its confirmation. 2468 then 2469
        // differ and are refused. 24682468 matches and stores 2468.
        enterPasscode(mpin, "24682469");
        assertEquals(context.getString(R.string.MPINMismatch), ShadowToast.getTextOfLatestToast());
        enterPasscode(mpin, "24682468");
        TestBackend.waitFor(mpin::isFinishing);
        next(mpin, DashboardActivity.class);
        // Finishing stores the MPIN, the retailer's name and OTP_VERIFY.
        assertEquals("2468", SharedPrefs.getStringValue("MPIN", context));
        assertEquals("Ravi Kumar", SharedPrefs.getStringValue("Fullname", context));
        assertTrue(SharedPrefs.isBooleanSet(context, "OTP_VERIFY"));
    }

    @Test
    public void everyAccountGoesThroughOtp() throws Exception {
        // A different account_id still goes through OTP.
        backend.store().getAsJsonObject("retailer").addProperty("account_id", "1668765102340");
        next(login("Retail@123"), OtpSmsVerificationActivity.class);
    }

    /** The OTP the stand-in's reply carried: on a device it comes by SMS. */
    static String otpOf(Activity otp) {
        try {
            // Reads the private OTP field. If it is missing, the test fails with an
            // AssertionError.
            Field field = OtpSmsVerificationActivity.class.getDeclaredField("OTP");
            field.setAccessible(true);
            return (String) field.get(otp);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void mpinChangeRestartsWithTheNewMpin() throws Exception {
        // TestBackend.signIn leaves MPIN 1234 stored, as the accepted 1234 below shows.
        TestBackend.signIn();
        SharedPrefs.setABoolean(context, "OTP_VERIFY", true);
        Intent change = new Intent(context, MpinSetActivity.class).putExtra("ChangeMpin", true);
        Activity verify = Robolectric.buildActivity(MpinSetActivity.class, change).setup().get();
        // Change mode first verifies the current MPIN, so 4321 is refused.
        enterPasscode(verify, "4321");
        assertEquals(context.getString(R.string.MPINMismatch), ShadowToast.getTextOfLatestToast());
        enterPasscode(verify, "1234");

        // The correct current MPIN opens a fresh set-mode screen.
        Activity set = follow(next(verify, MpinSetActivity.class));
        // Entering the new MPIN 5678 twice finishes the screen, which restarts at the splash
        // screen.
        enterPasscode(set, "56785678");
        TestBackend.waitFor(set::isFinishing);
        Activity splash = follow(next(set, SplashActivity.class));

        // Splash now asks for verification, where the old 1234 is wrong and 5678 opens the
        // dashboard.
        Activity again = follow(next(splash, MpinSetActivity.class));
        enterPasscode(again, "1234");
        assertEquals(context.getString(R.string.MPINWrong), ShadowToast.getTextOfLatestToast());
        enterPasscode(again, "5678");
        next(again, DashboardActivity.class);
    }
}
