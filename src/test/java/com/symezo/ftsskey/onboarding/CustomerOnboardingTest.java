/*
 * Runs the onboarding screens against the test backend: adding or editing a customer, scanning
 * IMEIs, entering the EMI plan with a profile photo, taking and uploading a signature, and showing
 * the enrolment QR code. Each screen is built directly with Robolectric from the intent the
 * previous one would send. Results between screens are passed by hand with receiveResult. What a
 * screen saved is read back through customer, which calls the app's own list API with an IMEI.
 * Validation is checked through the latest toast after each submit.
 */
package com.symezo.ftsskey.onboarding;

import static android.app.Activity.RESULT_OK;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.symezo.ftsskey.R;
import com.symezo.ftsskey.TestBackend;
import com.symezo.ftsskey.activity.AddCustomerActivity;
import com.symezo.ftsskey.activity.GenerateCodeActivity;
import com.symezo.ftsskey.activity.ScanEmiActivity;
import com.symezo.ftsskey.activity.SignatureCustomerActivity;
import com.symezo.ftsskey.activity.TakeSignatureActivity;
import com.symezo.ftsskey.activity.UpdateCustomerActivity;
import com.symezo.ftsskey.api.RetrofitClient;
import com.symezo.ftsskey.api.customer.CustomerResult;
import com.symezo.ftsskey.util.SharedPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Locale;

/** The onboarding chain: add customer, scan, EMI plan, signature and enrolment QR code. */
@RunWith(RobolectricTestRunner.class)
public class CustomerOnboardingTest {

    /**
     * Two different IMEIs for the two slots; the validation test also puts the first in both to
     * reach the duplicate check.
     */
    private static final String IMEI = "861234050123456", IMEI2 = "861234050123464";
    private TestBackend backend;
    private Application app;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
        app = RuntimeEnvironment.getApplication();
        // Sign-in follows start, so the session belongs to this test's backend.
        TestBackend.signIn();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void addCustomerRegistersAndOpensEmiPlan() throws Exception {
        AddCustomerActivity a = start(AddCustomerActivity.class, new Intent().putExtra("EDIT", false).putExtra("app_type", "0"));
        type(a, R.id.Fullname, "Neha Rao", R.id.Mobile, "9000000999", R.id.Email, "neha@mail.example", R.id.ScanIMEI, IMEI, R.id.ScanIMEI2, IMEI2);
        a.findViewById(R.id.Submit).performClick();
        // The screen finishes only after the server reply, so the test waits for isFinishing
        // rather than checking at once.
        TestBackend.waitFor(a::isFinishing);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(UpdateCustomerActivity.class.getName(), next.getComponent().getClassName());
        CustomerResult saved = customer(IMEI);
        assertEquals("Neha Rao", saved.getFullname());
        // The EMI plan screen gets the new customer's id as the backend assigned it.
        assertEquals(saved.getId(), next.getStringExtra("CustomerID"));
    }

    @Test
    public void editCustomerReturnsFlagWithTheCheckedAppType() throws Exception {
        AddCustomerActivity a = start(AddCustomerActivity.class, new Intent().putExtra("EDIT", true).putExtra("CustomerDetails", customer("356938035643801")));
        // The stored customer's app type checks the PowerLocker option on opening.
        assertTrue(((RadioButton) a.findViewById(R.id.PowerLocker)).isChecked());
        type(a, R.id.Fullname, "Amit K Sharma");
        ((RadioButton) a.findViewById(R.id.PowerLocker3)).setChecked(true);
        a.findViewById(R.id.Submit).performClick();
        TestBackend.waitFor(a::isFinishing);
        assertEquals(RESULT_OK, shadowOf(a).getResultCode());
        assertTrue(shadowOf(a).getResultIntent().getBooleanExtra("Flag", false));
        assertEquals("Amit K Sharma", customer("356938035643801").getFullname());
        // Checking PowerLocker3 saves app type "1".
        assertEquals("1", customer("356938035643801").getApp_type());
    }

    /** A stored customer whose app type is missing opens for editing as type "0" and saves. */
    @Test
    public void editCustomerWithoutAppType() throws Exception {
        // The app_type key is dropped from a JSON copy, which is then turned back into a
        // CustomerResult, so the field is absent rather than set.
        JsonObject stored = new Gson().toJsonTree(customer("356938035643801")).getAsJsonObject();
        stored.remove("app_type");
        AddCustomerActivity a = start(AddCustomerActivity.class, new Intent().putExtra("EDIT", true).putExtra("CustomerDetails", new Gson().fromJson(stored, CustomerResult.class)));
        assertTrue(((RadioButton) a.findViewById(R.id.PowerLocker)).isChecked());
        a.findViewById(R.id.Submit).performClick();
        TestBackend.waitFor(a::isFinishing);
        assertEquals(RESULT_OK, shadowOf(a).getResultCode());
    }

    /** A refused permission is told and not asked for again, on the scan and on the profile photo. */
    @Test
    public void refusedPermissionIsNotAskedAgain() {
        // The add screen and the EMI plan screen each ask for the camera from a different button,
        // Scan and UserPic.
        Activity[] screens = {start(AddCustomerActivity.class, new Intent().putExtra("app_type", "0")), startEmiPlan()};
        int[] buttons = {R.id.Scan, R.id.UserPic};
        for (int i = 0; i < screens.length; i++) {
            screens[i].findViewById(buttons[i]).performClick();
            ShadowActivity.PermissionsRequest asked = shadowOf(screens[i]).getLastRequestedPermission();
            // The denial is delivered straight to the activity, as the system would deliver it
            // after its dialog.
            screens[i].onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
            // assertSame shows that no newer request was made after the refusal.
            assertSame(asked, shadowOf(screens[i]).getLastRequestedPermission());
            assertEquals(app.getString(R.string.CameraPermissionRequired), ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void addCustomerChecksEachFieldInOrder() {
        // App type "2" also needs a serial number, so that is the last check reached.
        AddCustomerActivity a = start(AddCustomerActivity.class, new Intent().putExtra("app_type", "2"));
        submitShows(a, R.string.EnterFullName);
        type(a, R.id.Fullname, "Neha Rao");
        submitShows(a, R.string.EnterMobileNumber);
        type(a, R.id.Mobile, "90000");
        // A short number gets its own message, distinct from an empty one.
        submitShows(a, R.string.EnterCorrectMobileNumber);
        type(a, R.id.Mobile, "9000000999", R.id.Email, "neha@");
        submitShows(a, R.string.EnterValidEmailAddress);
        type(a, R.id.Email, "neha@mail.example");
        submitShows(a, R.string.ScanIMEINumberBarcode);
        type(a, R.id.ScanIMEI, IMEI);
        // With only the first IMEI filled, the empty second field still fails the scan check.
        submitShows(a, R.string.ScanIMEINumberBarcode);
        type(a, R.id.ScanIMEI2, IMEI);
        // Equal IMEIs in both fields are refused.
        submitShows(a, R.string.IMEINumberDifferent);
        type(a, R.id.ScanIMEI2, IMEI2);
        submitShows(a, R.string.EnterSerialNumber);
        assertFalse(a.isFinishing());
    }

    @Test
    public void scanReturnsTheImeiToTheFieldOfItsButton() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        // A camera entry lets the scanner screen open a camera under Robolectric.
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        AddCustomerActivity a = start(AddCustomerActivity.class, new Intent().putExtra("app_type", "0"));
        a.findViewById(R.id.Scan2).performClick();
        ShadowActivity.IntentForResult scan = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(ScanEmiActivity.class.getName(), scan.intent.getComponent().getClassName());
        ScanEmiActivity s = Robolectric.buildActivity(ScanEmiActivity.class, scan.intent).setup().get();
        // handleResult takes the barcode as the scanner library reports it, and the screen
        // finishes with RESULT_OK.
        s.handleResult(new Result(IMEI2, null, null, BarcodeFormat.CODE_128));
        assertEquals(RESULT_OK, shadowOf(s).getResultCode());
        shadowOf(a).receiveResult(scan.intent, shadowOf(s).getResultCode(), shadowOf(s).getResultIntent());
        assertEquals(IMEI2, text(a, R.id.ScanIMEI2));
        // The result fills only the field tied to the Scan2 button; the first IMEI field stays
        // empty.
        assertEquals("", text(a, R.id.ScanIMEI));
    }

    @Test
    public void emiPlanWithPhotoIsSavedAndSignatureOpens() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        // as on a device, the public Pictures folder lies in the external storage
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getParentFile().toPath());
        // FileProvider caches its path mappings, so the cache is cleared after the storage root
        // changes.
        TestBackend.clearFileProviderCache();
        ActivityController<UpdateCustomerActivity> plan = emiPlan().setup();
        plan.get().findViewById(R.id.UserPic).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        // Item 0 of the photo dialog is the camera choice, whose start for a result is captured
        // here.
        ShadowActivity.IntentForResult camera = shadowOf(plan.get()).getNextStartedActivityForResult();
        Uri photo = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The camera output name is the customer's IMEI followed by an underscore.
        assertEquals("352099001761481_.jpg", photo.getLastPathSegment());
        // A small JPEG is written where the camera app would have saved the picture.
        try (OutputStream out = new FileOutputStream(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), photo.getLastPathSegment()))) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // the system recreates the screen while the camera app is open
        UpdateCustomerActivity u = plan.recreate().get();
        // The result reaches the recreated screen with null data, as a camera writing to
        // EXTRA_OUTPUT returns, so the photo path must survive recreation.
        shadowOf(u).callOnActivityResult(camera.requestCode, RESULT_OK, null);
        // Price 12000 less down payment 2000 leaves 10000; 12 percent on that gives 11200, and
        // four instalments give the 2800 checked below.
        type(u, R.id.ProductPrice, "12000", R.id.DownPayment, "2000", R.id.InterestRate, "12", R.id.NoOfEmi, "4", R.id.City, "Mysuru");
        pickDueDate(u);
        u.findViewById(R.id.Submit).performClick();
        TestBackend.waitFor(u::isFinishing);
        Intent next = shadowOf(u).getNextStartedActivity();
        assertEquals(SignatureCustomerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("102", next.getStringExtra("CustomerID"));
        CustomerResult saved = customer("352099001761481");
        assertEquals("Bajaj Finserv", saved.getFinancer_name());
        assertEquals("2800.00", saved.getEmi_amount());
        // Picked month index 7 is stored as month 08, since the picker counts months from zero.
        assertEquals("2030-08-05", saved.getEmi_date());
        // The stored profile name drops the underscore the camera file had.
        assertEquals("352099001761481.jpg", saved.getCustomer_profile());
    }

    @Test
    public void emiFiguresAndChecks() throws Exception {
        String url = System.getProperty("backend.url");
        // The backend URL is pointed at a port where nothing listens, so the financer list cannot
        // load and submit stops at the financer check; the real URL is restored right after.
        System.setProperty("backend.url", "http://127.0.0.1:1/");
        submitShows(startEmiPlan(), R.string.EnterFinancer);
        System.setProperty("backend.url", url);
        UpdateCustomerActivity u = startEmiPlan();
        // This screen waits for the financer spinner to fill, so the financer check passes.
        TestBackend.waitFor(() -> ((Spinner) u.findViewById(R.id.spinnerFL)).getAdapter() != null);
        submitShows(u, R.string.EnterProductPrice);
        type(u, R.id.ProductPrice, "12000", R.id.DownPayment, "13000");
        // A down payment above the price is refused while typing, with a toast, and the field is
        // cleared.
        assertEquals(app.getString(R.string.DownPaymentLessThanProductPrice), ShadowToast.getTextOfLatestToast());
        assertEquals("", text(u, R.id.DownPayment));
        submitShows(u, R.string.EnterEMIAmount);
        type(u, R.id.DownPayment, "2000", R.id.NoOfEmi, "4");
        // Without an interest rate: 12000 less 2000 is 10000, the total is also 10000, and 10000
        // over 4 is 2500.
        assertEquals("10000.00 10000.00 2500.00", text(u, R.id.RestAmount) + " " + text(u, R.id.TotalEMI) + " " + text(u, R.id.MonthlyEMIAmount));
        submitShows(u, R.string.EnterInterestRate);
        type(u, R.id.InterestRate, "12", R.id.NoOfEmi, "25");
        // 25 instalments is above the allowed count.
        submitShows(u, R.string.NumberOfEmiMustBelow);
        type(u, R.id.NoOfEmi, "4");
        // With 12 percent the total becomes 11200 and each of 4 monthly payments 2800.
        assertEquals("11200.00 2800.00", text(u, R.id.TotalEMI) + " " + text(u, R.id.MonthlyEMIAmount));
        submitShows(u, R.string.EMIDateCheck);
        ((RadioButton) u.findViewById(R.id.Weekly)).setChecked(true);
        // Switching to weekly clears the instalment amount until a valid count is entered.
        assertEquals("", text(u, R.id.MonthlyEMIAmount));
        type(u, R.id.NoOfEmi, "5");
        // Five weekly instalments are refused and the count resets to 0, so the amount check fails
        // again.
        assertEquals(app.getString(R.string.WeekError), ShadowToast.getTextOfLatestToast());
        assertEquals("0", text(u, R.id.NoOfEmi));
        submitShows(u, R.string.EnterEMIAmount);
        type(u, R.id.NoOfEmi, "4");
        submitShows(u, R.string.EnterCity);
        ((RadioButton) u.findViewById(R.id.HalfMonthly)).setChecked(true);
        // Half-monthly switches the count to 1, so the whole 11200 falls into one payment.
        assertEquals("1 11200.00", text(u, R.id.NoOfEmi) + " " + text(u, R.id.MonthlyEMIAmount));
    }

    /** A lone decimal point while typing is taken, and the figures keep a decimal point where the locale writes a comma. */
    @Test
    public void emiFiguresTakePartialInputAndACommaLocale() {
        Locale locale = Locale.getDefault();
        // The German locale writes decimals with a comma.
        Locale.setDefault(Locale.GERMANY);
        try {
            UpdateCustomerActivity u = startEmiPlan();
            // A lone point in each field must not throw while the figures recompute.
            type(u, R.id.ProductPrice, ".", R.id.DownPayment, ".", R.id.InterestRate, ".");
            type(u, R.id.ProductPrice, "12000", R.id.DownPayment, "2000", R.id.InterestRate, "12", R.id.NoOfEmi, "4");
            // Same figures as in the other tests: 10000 left, 11200 in total, 2800 each.
            assertEquals("10000.00 11200.00 2800.00", text(u, R.id.RestAmount) + " " + text(u, R.id.TotalEMI) + " " + text(u, R.id.MonthlyEMIAmount));
        } finally {
            Locale.setDefault(locale);
        }
    }

    /** A customer without a price still leaves the signature screen once the signature is stored. */
    @Test
    public void signatureWithoutPriceCloses() throws Exception {
        // No product_price extra is given, so the signature screen runs without a price.
        SignatureCustomerActivity s = start(SignatureCustomerActivity.class, new Intent().putExtra("CustomerID", "102")
                .putExtra("IMEI", "352099001761481").putExtra("SignatureFlag", 1).putExtra("app_type", "1"));
        // The PNG is named after the IMEI, so the stored signature name can be checked.
        File file = new File(app.getCacheDir(), "352099001761481.png");
        try (OutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        s.findViewById(R.id.AddSignature).performClick();
        // The take-signature screen is skipped: its result is fed back with the prepared file's
        // path.
        shadowOf(s).receiveResult(shadowOf(s).getNextStartedActivityForResult().intent, RESULT_OK, new Intent().putExtra("SignatureImagePath", file.getPath()));
        s.findViewById(R.id.Submit).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // After the submit dialog is answered with its negative button, the screen uploads and
        // finishes.
        TestBackend.waitFor(s::isFinishing);
        assertEquals("352099001761481.png", customer("352099001761481").getSignature_pic());
    }

    @Test
    public void drawnSignatureIsSavedAndUploaded() throws Exception {
        SignatureCustomerActivity s = start(SignatureCustomerActivity.class, new Intent().putExtra("BeforeInactive", false)
                .putExtra("CustomerID", "102").putExtra("IMEI", "352099001761481").putExtra("IMEI2", "352099001761499")
                .putExtra("SignatureFlag", 1).putExtra("product_price", "12000").putExtra("app_type", "1").putExtra("status", "0"));
        s.findViewById(R.id.AddSignature).performClick();
        ShadowActivity.IntentForResult take = shadowOf(s).getNextStartedActivityForResult();
        TakeSignatureActivity t = Robolectric.buildActivity(TakeSignatureActivity.class, take.intent).setup().get();
        // The drawing pad is the first child of the signature layout.
        View pad = ((ViewGroup) t.findViewById(R.id.SignatureLay)).getChildAt(0);
        stroke(pad);
        // Reset clears the stroke, so the first save finds nothing drawn and shows a toast.
        t.findViewById(R.id.Reset).performClick();
        t.findViewById(R.id.Save).performClick();
        assertEquals(app.getString(R.string.PleaseAddSignature), ShadowToast.getTextOfLatestToast());
        stroke(pad);
        t.findViewById(R.id.Save).performClick();
        // The saved signature's path comes back in the SignatureImagePath extra.
        File file = new File(shadowOf(t).getResultIntent().getStringExtra("SignatureImagePath"));
        assertTrue(file.length() > 0);
        shadowOf(s).receiveResult(take.intent, shadowOf(t).getResultCode(), shadowOf(t).getResultIntent());
        s.findViewById(R.id.Submit).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        TestBackend.waitFor(s::isFinishing);
        // With a price given, the screen goes on to the QR code screen after storing the
        // signature.
        assertEquals(GenerateCodeActivity.class.getName(), shadowOf(s).getNextStartedActivity().getComponent().getClassName());
        assertEquals("352099001761481.png", customer("352099001761481").getSignature_pic());
        // The local signature file is deleted once it has been uploaded.
        assertFalse(file.exists());
    }

    @Test
    public void qrCodeOfEachAppTypeIsShownAndShared() {
        // Each row pairs an app type with the image path its share text ends with.
        String[][] cases = {{"0", "/images/power_locker_qrcode_other.png"}, {"1", "/MobileApps/EMM/powerlockerpro_emm.png"}};
        int[] titles = {R.string.QRCodeTitle, R.string.EMMQRCode};
        for (int i = 0; i < cases.length; i++) {
            GenerateCodeActivity g = start(GenerateCodeActivity.class, new Intent().putExtra("CustomerID", "102")
                    .putExtra("IMEI", "352099001761481").putExtra("IMEI2", "352099001761499").putExtra("app_type", cases[i][0]));
            assertEquals(app.getString(titles[i]), text(g, R.id.tv_qrCode));
            g.findViewById(R.id.Share).performClick();
            // Share starts a chooser; the actual send intent is inside it as EXTRA_INTENT.
            Intent send = shadowOf(g).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
            // substring(1) drops the path's leading slash before it is joined to the backend URL.
            assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(System.getProperty("backend.url") + cases[i][1].substring(1)));
        }
    }

    private <T extends Activity> T start(Class<T> type, Intent extras) {
        // The class is set as the component and the given extras are copied in, as a real launch
        // would carry them.
        return Robolectric.buildActivity(type, new Intent(app, type).putExtras(extras)).setup().get();
    }

    /**
     * Editing a daily plan keeps it daily and writes the picked due date with its one-based month, as
     * other plans do; a customer with no plan or app type yet opens on a monthly plan.
     */
    @Test
    public void editedPlanKeepsItsScheduleAndDueDateMonth() throws Exception {
        // emi_type "3" opens with the Daily option checked.
        UpdateCustomerActivity u = editEmiPlan("{\"id\":\"101\",\"emi_type\":\"3\",\"app_type\":\"0\",\"status\":\"1\"}");
        assertTrue(((RadioButton) u.findViewById(R.id.Daily)).isChecked());
        pickDueDate(u);
        // The picker's month index 7 shows as 8.
        assertEquals("5-8-2030", text(u, R.id.EMIDueDate));
        // Customer 103 has neither an EMI type nor an app type, so Monthly is checked.
        assertTrue(((RadioButton) editEmiPlan("{\"id\":\"103\",\"status\":\"0\"}").findViewById(R.id.Monthly)).isChecked());
    }

    /** UpdateCustomerActivity as the customer list's EMI edit opens it for this stored customer. */
    private UpdateCustomerActivity editEmiPlan(String json) {
        CustomerResult stored = new Gson().fromJson(json, CustomerResult.class);
        Bundle extras = new Bundle();
        // CustomerDetails is passed as a Serializable in the extras bundle.
        extras.putSerializable("CustomerDetails", stored);
        return start(UpdateCustomerActivity.class, new Intent().putExtras(extras).putExtra("IMEI", IMEI).putExtra("Flag", true)
                .putExtra("app_type", stored.getApp_type()).putExtra("status", stored.getStatus()));
    }

    /** UpdateCustomerActivity as AddCustomerActivity opens it for seeded customer 102. */
    private ActivityController<UpdateCustomerActivity> emiPlan() {
        // Built but not set up, so a caller can drive the lifecycle, as the photo test does with
        // recreate.
        return Robolectric.buildActivity(UpdateCustomerActivity.class, new Intent(app, UpdateCustomerActivity.class).putExtra("CustomerID", "102")
                .putExtra("IMEI", "352099001761481").putExtra("IMEI2", "352099001761499").putExtra("Flag", true).putExtra("app_type", "1").putExtra("status", "0"));
    }

    private UpdateCustomerActivity startEmiPlan() {
        return emiPlan().setup().get();
    }

    private void pickDueDate(UpdateCustomerActivity u) throws InterruptedException {
        // The financer list is loaded before the date is picked, so a submit that follows passes
        // the financer check.
        TestBackend.waitFor(() -> ((Spinner) u.findViewById(R.id.spinnerFL)).getAdapter() != null);
        u.findViewById(R.id.EMIDueDate).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Month 7 of the zero-based picker is the eighth month, on day 5.
        dialog.updateDate(2030, 7, 5);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the looper delivers the click, so EMIDueDate shows the picked date.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void submitShows(Activity a, int message) {
        a.findViewById(R.id.Submit).performClick();
        // Only the latest toast is read, so each submit's message must be newer than the last.
        assertEquals(app.getString(message), ShadowToast.getTextOfLatestToast());
    }

    /** Sets each (id, text) pair in turn. */
    private static void type(Activity a, Object... idsAndTexts) {
        // An odd number of arguments throws on the missing text, and each id must be an Integer.
        for (int i = 0; i < idsAndTexts.length; i += 2) {
            ((TextView) a.findViewById((Integer) idsAndTexts[i])).setText((String) idsAndTexts[i + 1]);
        }
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void stroke(View pad) {
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 20, 20, 0));
        // Down, move and up draw one line on the pad, which counts as a signature.
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 120, 60, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 120, 60, 0));
    }

    /** The stand-in's record of the customer with this IMEI, read through the app's own list call. */
    private static CustomerResult customer(String imei) throws Exception {
        // The IMEI is passed as the search term; the other arguments are fixed values the list
        // call takes.
        List<CustomerResult> list = RetrofitClient.getPostService().get_customer_list("", "1700000000001", "1234",
                "seed-auth-token", "1", imei, "", "", "", "").execute().body().getData();
        // The first match is returned; get throws if no customer has the IMEI.
        return list.get(0);
    }
}
