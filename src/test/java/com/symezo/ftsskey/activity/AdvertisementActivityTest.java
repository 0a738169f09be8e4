package com.symezo.ftsskey.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class AdvertisementActivityTest {

    private TestBackend backend;

    @Before
    public void signIn() throws Exception {
        // The backend starts before any activity is built, since starting it sets the backend.url
        // property; only the account and MPIN are stored here, not the auth token that
        // TestBackend.signIn also sets.
        backend = TestBackend.start();
        Context context = RuntimeEnvironment.getApplication();
        SharedPrefs.setStringValue("AccountID", "1700000000001", context);
        SharedPrefs.setStringValue("MPIN", "1234", context);
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void checksTitleAndPictureThenUploadsAndSends() throws Exception {
        AdvertisementActivity activity = Robolectric.buildActivity(AdvertisementActivity.class).setup().get();
        // With the title still empty, the title check fires before the picture check.
        activity.findViewById(R.id.Submit).performClick();
        assertEquals(activity.getString(R.string.PleaseEnterTitle), ShadowToast.getTextOfLatestToast());
        ((TextView) activity.findViewById(R.id.Title)).setText("Festival offer");
        activity.findViewById(R.id.Submit).performClick();
        assertEquals(activity.getString(R.string.PleaseChooseImageFile), ShadowToast.getTextOfLatestToast());

        // The gallery hands back the picked picture's URI.
        File picked = File.createTempFile("picked", ".jpg");
        // Three bytes make a file that exists and can be read, unlike the missing path in the last
        // test.
        Files.write(picked.toPath(), new byte[]{1, 2, 3});
        activity.onActivityResult(12, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        activity.findViewById(R.id.Submit).performClick();
        // The toast comes from the server's answer, so the main looper is run until it appears;
        // the two customers come from the seed store.
        TestBackend.waitFor(() -> "Advertisement sent to 2 customer(s)".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertFalse(activity.findViewById(R.id.Message).isShown());
    }

    @Test
    public void takePhotoOpensTheCameraOnTheProvidersFile() {
        // With both permissions already granted, the camera choice starts the capture intent at
        // once rather than asking for permission, as the last test does.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        // As on a device, the public Pictures folder lies inside external storage.
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(null).toPath());
        // The provider's static root cache may still hold paths from an earlier test's storage
        // folder, so it is emptied after storage has moved.
        TestBackend.clearFileProviderCache();
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).mkdirs();
        AdvertisementActivity activity = Robolectric.buildActivity(AdvertisementActivity.class).setup().get();
        activity.findViewById(R.id.Upload).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        Intent camera = shadowOf(activity).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The output is a content URI under the app's FileProvider authority, not a file URI.
        assertEquals("com.symezo.ftsskey.fileprovider", ((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getAuthority());

        // The camera is cancelled: no picture is chosen.
        activity.onActivityResult(11, Activity.RESULT_CANCELED, null);
        ((TextView) activity.findViewById(R.id.Title)).setText("Festival offer");
        activity.findViewById(R.id.Submit).performClick();
        // A cancelled capture leaves no picture, so submit still stops at the picture check even
        // with a title set.
        assertEquals(activity.getString(R.string.PleaseChooseImageFile), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aDeniedPermissionOrAnUnreadablePickShowsAMessage() {
        AdvertisementActivity activity = Robolectric.buildActivity(AdvertisementActivity.class).setup().get();
        activity.findViewById(R.id.Upload).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        // No permissions are granted in this test, so the camera choice requests them instead of
        // starting the camera.
        ShadowActivity.PermissionsRequest camera = shadowOf(activity).getLastRequestedPermission();
        activity.onRequestPermissionsResult(camera.requestCode, camera.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        // The same request object means the denial did not lead to a second request.
        assertSame(camera, shadowOf(activity).getLastRequestedPermission());
        assertEquals(activity.getString(R.string.StorageAndCameraPermissionRequired), ShadowToast.getTextOfLatestToast());

        activity.onActivityResult(12, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File("/no/such/picture.jpg"))));
        // A pick whose file does not exist ends in the generic error toast.
        assertEquals(activity.getString(R.string.Something_Went_Wrong), ShadowToast.getTextOfLatestToast());
    }
}
