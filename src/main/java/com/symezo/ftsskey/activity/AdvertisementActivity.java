/*
 * Lets the signed-in account pick an advertisement picture with the camera or from the gallery,
 * preview it, and then send it with a title. Tapping Upload opens a chooser whose selected index
 * is kept in Item. A permission check comes next: getPermission on API 33 and above,
 * checkAllNecessaryPermissions below it. Then loadChoosePhoto opens the camera or the gallery, and
 * onActivityResult stores the final file in picturePath and shows a preview. Submit checks the
 * title and picturePath, then calls upload_advertise; only a "success" reply from that upload
 * chains into send_advertise. Both network steps share progressLayout and the Submit button, which
 * are swapped while a request is in flight.
 */
package com.symezo.ftsskey.activity;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.symezo.ftsskey.R;
import com.symezo.ftsskey.api.CommonPost;
import com.symezo.ftsskey.api.RetrofitClient;
import com.symezo.ftsskey.api.RetrofitClient2;
import com.symezo.ftsskey.util.CommonUtil;
import com.symezo.ftsskey.util.Constant;
import com.symezo.ftsskey.util.SharedPrefs;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AdvertisementActivity extends AppCompatActivity {

    private ActionBar actionBar;
    private LinearLayout progressLayout;
    private TextView Message;
    private Button Submit;
    private TextInputEditText Title;
    private FloatingActionButton Upload;
    private CommonUtil commonUtil;
    private ImageView image;
    /**
     * Loaded from SharedPrefs in onCreate; it names the local image file, so every capture or copy
     * reuses the same file name.
     */
    private String AccountID = "";
    /**
     * Loaded in onCreate and sent with both the upload and the notification request.
     */
    private String MPIN = "";
    /**
     * Set by createImageFile just before the camera opens, and read back in onActivityResult when
     * TAKE_PHOTO_RESULT arrives.
     */
    private File photoFile = null;
    /**
     * The path Submit uploads; it stays null until a returned capture or a gallery copy sets it, and
     * Submit refuses to continue while it is null.
     */
    private String picturePath;

    /**
     * The positions here (0 camera, 1 gallery, 2 cancel) are the values loadChoosePhoto tests Item
     * against.
     */
    private CharSequence[] options = null;
    /**
     * Dialog and Item are saved from the chooser click so that loadChoosePhoto can still use them
     * after an asynchronous permission round trip.
     */
    private DialogInterface Dialog;
    private int Item;

    /**
     * Only the pre-33 path uses this set, both to request the missing permissions and to recheck
     * them in onRequestPermissionsResult.
     */
    private final String[] allReqPermissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
    /**
     * NORMAL_PERMISSION tags the batched request; the four PERMISSION_REQUEST_ codes tag single
     * requests from getPermission; TAKE_PHOTO_RESULT and CHOOSE_GALLERY_RESULT tag activity
     * results.
     */
    private final int NORMAL_PERMISSION = 10;
    private final int TAKE_PHOTO_RESULT = 11;
    private final int CHOOSE_GALLERY_RESULT = 12;
    private final int PERMISSION_REQUEST_CAMERA = 101;
    private final int PERMISSION_REQUEST_WRITE_STORAGE = 102;
    private final int PERMISSION_REQUEST_READ_STORAGE = 103;
    private final int PERMISSION_REQUEST_MEDIA_FILE = 104;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advertisement);

        commonUtil = new CommonUtil();

        commonUtil.FLAG_SECURE(getWindow());

        actionBar = getSupportActionBar();
        // The up arrow is delivered as android.R.id.home, which onOptionsItemSelected handles by
        // finishing the activity.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(getString(R.string.SendAdvertisement));

        Title = findViewById(R.id.Title);
        image = findViewById(R.id.image);
        Upload = findViewById(R.id.Upload);
        Submit = findViewById(R.id.Submit);
        progressLayout = findViewById(R.id.progressLayout);
        Message = findViewById(R.id.Message);

        AccountID = SharedPrefs.getStringValue("AccountID", getApplicationContext());
        MPIN = SharedPrefs.getStringValue("MPIN", getApplicationContext());

        options = new CharSequence[]{"Take Photo", "Choose from Gallery", "Cancel"};

        Upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                load();
            }
        });

        Submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in order: a non-blank title, then a chosen image, then a file that
                // still exists on disk. If the file is gone, nothing is shown and no request is
                // made.
                try {
                    if (Title.getText().toString().trim().isEmpty()) {
                        Toast.makeText(AdvertisementActivity.this, getString(R.string.PleaseEnterTitle), Toast.LENGTH_SHORT).show();
                    } else if (picturePath == null) {
                        Toast.makeText(AdvertisementActivity.this, getString(R.string.PleaseChooseImageFile), Toast.LENGTH_SHORT).show();
                    } else {
                        File file = new File(picturePath);
                        if (file.exists()) {
                            Log.e("PATH", file.getAbsolutePath());

                            long token = commonUtil.getToken();

                            upload_advertise(file, token);
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        switch (item.getItemId()) {

            case android.R.id.home:
                finish();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void load() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Choose Advertise Picture");

        // The list dialog closes itself when an item is tapped; the click only records the choice
        // and starts the permission check.
        builder.setItems(options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                Dialog = dialog;
                Item = item;

                // API 33 split image access into READ_MEDIA_IMAGES, so newer devices use the
                // one-permission-at-a-time chain instead of the batched request.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                    getPermission();
                } else {
                    checkAllNecessaryPermissions(AdvertisementActivity.this);
                }
            }
        });

        builder.show();
    }

    /**
     * Asks for at most one missing permission per call: camera first, then READ_MEDIA_IMAGES on 33
     * and above, or read storage and then write storage below 33. Each answer comes back through
     * onRequestPermissionsResult, which calls this method again after a grant, so the chain moves
     * forward until everything is granted and loadChoosePhoto runs; a denial ends it. Example:
     * camera granted, media denied, so a request goes out under code 104; once the user grants it,
     * the next call reaches loadChoosePhoto.
     */
    private void getPermission() {
        int per_camera = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        int per_read_media = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES);
        int per_read_storage = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        int per_write_storage = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            // checkSelfPermission returns only GRANTED or DENIED, so "not DENIED" means granted.
            if (per_camera != PackageManager.PERMISSION_DENIED) {
                if (per_read_media != PackageManager.PERMISSION_DENIED) {
                    loadChoosePhoto();
                } else {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_MEDIA_IMAGES}, PERMISSION_REQUEST_MEDIA_FILE);
                }
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, PERMISSION_REQUEST_CAMERA);
            }
        } else {
            if (per_camera != PackageManager.PERMISSION_DENIED) {
                if (per_read_storage != PackageManager.PERMISSION_DENIED) {
                    if (per_write_storage != PackageManager.PERMISSION_DENIED) {
                        loadChoosePhoto();
                    } else {
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_WRITE_STORAGE);
                    }
                } else {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSION_REQUEST_READ_STORAGE);
                }
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, PERMISSION_REQUEST_MEDIA_FILE);
            }
        }
    }

    /**
     * Gathers every permission in allReqPermissions that is not granted and asks for all of them
     * in one system dialog under NORMAL_PERMISSION; if none are missing, the picker opens at once.
     */
    private void checkAllNecessaryPermissions(Activity activity) {
        List<String> unpermittedList = new ArrayList<>();

        for (String permission : allReqPermissions) {
            if (!checkPermission(permission, activity)) {
                unpermittedList.add(permission);
            }
        }

        if (unpermittedList.size() > 0) {
            ActivityCompat.requestPermissions(activity, unpermittedList.toArray(new String[unpermittedList.size()]), NORMAL_PERMISSION);
        } else {
            loadChoosePhoto();
        }
    }

    private boolean checkPermission(String permission, Activity activity) {
        return (ActivityCompat.checkSelfPermission(activity, permission)
                == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * Returns false at the first permission not granted, and true only if every one is granted
     * (true for an empty array).
     */
    private boolean checkPermissionsGranted(Activity activity, String[] allPermissions) {
        for (String permission : allPermissions) {
            if (!checkPermission(permission, activity)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Acts on the saved Item. For the camera, createImageFile makes the target file, and its
     * FileProvider content URI is passed as EXTRA_OUTPUT so the camera app writes the full image
     * there. Any exception, from file creation, URI creation or the activity launch, shows a toast
     * and falls back to the gallery.
     */
    private void loadChoosePhoto() {
        if (Item == 0) {
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            try {
                photoFile = createImageFile();
                // Constant.fileProvider must match the authority of a FileProvider declared for
                // the app, or getUriForFile throws and the code falls back to the gallery.
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(AdvertisementActivity.this, Constant.fileProvider, photoFile));
                startActivityForResult(takePictureIntent, TAKE_PHOTO_RESULT);
            } catch (Exception e) {
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.TakePhotoNotAvailable), Toast.LENGTH_LONG).show();
                loadGallery();
            }
        } else if (Item == 1) {
            loadGallery();
        } else if (Item == 2) {
            Dialog.dismiss();
        }
    }

    private void loadGallery() {
        // ACTION_PICK over external images returns the chosen item's content URI in the result
        // Intent's data.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, CHOOSE_GALLERY_RESULT);
    }

    /**
     * Names the file after AccountID plus ".jpg", so each capture replaces the last one: it goes
     * in the public Pictures directory on API 30 and above, or the app's external cache below
     * that. The old file is deleted and an empty one created for the camera to fill; an
     * IOException from createNewFile reaches loadChoosePhoto's catch.
     */
    private File createImageFile() throws IOException {
        File imgFile;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            imgFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + File.separator + AccountID + ".jpg");
        } else {
            imgFile = new File(getExternalCacheDir() + File.separator + AccountID + ".jpg");
        }

        try {
            if (imgFile.exists()) {
                imgFile.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        imgFile.createNewFile();
        // An earlier photo at this path is gone; picturePath is set again only when a capture returns.
        if (imgFile.getAbsolutePath().equals(picturePath)) {
            picturePath = null;
        }

        return imgFile;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // For NORMAL_PERMISSION all permissions are checked again instead of reading grantResults;
        // if any is still missing, a toast is shown and no picker opens. A granted single-permission
        // code re-enters getPermission, which works out the next step from the current grant
        // state; a denied one shows the same toast, as asking again would repeat the request.
        switch (requestCode) {
            case NORMAL_PERMISSION:
                if (checkPermissionsGranted(this, allReqPermissions)) {
                    loadChoosePhoto();
                } else {
                    Toast.makeText(getApplicationContext(), getString(R.string.StorageAndCameraPermissionRequired), Toast.LENGTH_LONG).show();
                }
                break;

            case PERMISSION_REQUEST_CAMERA:
            case PERMISSION_REQUEST_MEDIA_FILE:
            case PERMISSION_REQUEST_READ_STORAGE:
            case PERMISSION_REQUEST_WRITE_STORAGE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    getPermission();
                } else {
                    Toast.makeText(getApplicationContext(), getString(R.string.StorageAndCameraPermissionRequired), Toast.LENGTH_LONG).show();
                }
                break;

            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Copies the content behind the URI into the app's private files directory under newFileName,
     * using a 1024-byte buffer until read returns -1. If openInputStream returns null, the output
     * stream has already been opened, so an empty file is still created and returned.
     */
    private File saveImageFromUriToInternalStorage(Uri uri, String newFileName) throws IOException {
        File internalFile = new File(getFilesDir(), newFileName);

        try (InputStream inputStream = getContentResolver().openInputStream(uri);
             FileOutputStream outputStream = new FileOutputStream(internalFile)) {

            if (inputStream != null) {
                byte[] buffer = new byte[1024];
                int length;
                while ((length = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, length);
                }
            }
            outputStream.flush();
        }

        return internalFile;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The same file name is reused on every capture, so Glide's disk and memory caches are
        // skipped; otherwise a cached earlier image could be shown for the new content.
        if (requestCode == TAKE_PHOTO_RESULT) {
            if (resultCode == RESULT_OK) {
                picturePath = photoFile.getAbsolutePath();

                Glide.with(this)
                        .load(photoFile.getAbsolutePath())
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .into(image);
            }
        } else if (requestCode == CHOOSE_GALLERY_RESULT) {
            // The picked image is copied to private storage first, so the upload reads a plain
            // file rather than the content URI. The preview is decoded from that copy.
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    Uri selectedImageURI = data.getData();
                    File imagePath = null;
                    try {
                        imagePath = saveImageFromUriToInternalStorage(selectedImageURI, File.separator + AccountID + ".jpg");
                    } catch (IOException e) {
                        // A failed copy leaves picturePath as it was and says so.
                        Toast.makeText(this, getString(R.string.Something_Went_Wrong), Toast.LENGTH_LONG).show();
                        return;
                    }

                    picturePath = imagePath.getAbsolutePath();
                    String[] picturePathQuery = {MediaStore.Images.Media.DATA};

                    // The preview is shown only when the content resolver returns a cursor for the
                    // URI; the queried column itself is never read.
                    if (selectedImageURI != null) {
                        Cursor cursor = getContentResolver().query(
                                selectedImageURI, picturePathQuery, null, null, null);
                        if (cursor != null) {
                            cursor.moveToFirst();
                            Bitmap bitmap = BitmapFactory.decodeFile(picturePath);

                            Glide.with(this)
                                    .load(bitmap)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true)
                                    .into(image);

                            cursor.close();
                        }
                    }
                }
            }
        }
    }

    /**
     * Swaps the Submit button for the progress message so that only one submission is in flight,
     * then sends a multipart request: the file under "retailer_ad", an empty image_status, the
     * account, the MPIN and api_slno "14". Every failure path hides progress and shows Submit
     * again. On success the progress stays visible, because send_advertise reuses it with a new
     * message.
     */
    private void upload_advertise(File imageFile, long token) {
        try {
            Message.setText(getString(R.string.PleaseWaitUploadingImage));
            progressLayout.setVisibility(View.VISIBLE);
            Submit.setVisibility(View.GONE);

            Log.e("PATH", picturePath);
            Log.e("PATH", imageFile.getName());

            // This local variable shadows the field and is read again from SharedPrefs for this
            // request.
            String AccountID = SharedPrefs.getStringValue("AccountID", getApplicationContext());

            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), imageFile);
            MultipartBody.Part appImage = MultipartBody.Part.createFormData("retailer_ad", imageFile.getName(), requestFile);
            RequestBody image_status = RequestBody.create(MediaType.parse("multipart/form-data"), "");
            RequestBody account_no = RequestBody.create(MediaType.parse("multipart/form-data"), AccountID);
            RequestBody mpin_no = RequestBody.create(MediaType.parse("multipart/form-data"), MPIN);
            RequestBody api_slno = RequestBody.create(MediaType.parse("multipart/form-data"), "14");

            Call<CommonPost> call = RetrofitClient2.getPostService().update_retailer_ad(appImage, image_status, account_no, mpin_no, api_slno, "YOUR_API_KEY");

            call.enqueue(new Callback<CommonPost>() {
                @Override
                public void onResponse(Call<CommonPost> call, Response<CommonPost> response) {
                    try {
                        if (!response.isSuccessful()) {
                            progressLayout.setVisibility(View.GONE);
                            Submit.setVisibility(View.VISIBLE);

                            Toast.makeText(AdvertisementActivity.this, CommonUtil.getErrorMessage(response.errorBody()), Toast.LENGTH_LONG).show();
                            return;
                        }

                        CommonPost res = response.body();

                        // If the body is null, calling getResponse throws; the catch below then
                        // restores the form and shows the exception message.
                        if (res.getResponse() != null) {
                            if (res.getResponse().equalsIgnoreCase("success")) {
                                long token = commonUtil.getToken();

                                send_advertise(token);
                            } else {
                                progressLayout.setVisibility(View.GONE);
                                Submit.setVisibility(View.VISIBLE);

                                String message = res.getMessage();
                                Toast.makeText(AdvertisementActivity.this, message, Toast.LENGTH_LONG).show();
                            }
                        } else {
                            progressLayout.setVisibility(View.GONE);
                            Submit.setVisibility(View.VISIBLE);
                            Toast.makeText(AdvertisementActivity.this, getString(R.string.Something_Went_Wrong), Toast.LENGTH_LONG).show();
                        }
                    } catch (Exception e) {
                        progressLayout.setVisibility(View.GONE);
                        Submit.setVisibility(View.VISIBLE);
                        Toast.makeText(AdvertisementActivity.this, "Exception - " + e.getMessage(), Toast.LENGTH_LONG).show();
                        Log.e("RESPONSE1", "onResponse: " + e.getMessage());
                    }
                }

                @Override
                public void onFailure(Call<CommonPost> call, Throwable t) {
                    progressLayout.setVisibility(View.GONE);
                    Submit.setVisibility(View.VISIBLE);
                    Toast.makeText(AdvertisementActivity.this, getString(R.string.Something_Went_Wrong), Toast.LENGTH_LONG).show();
                }
            });

        } catch (Exception e) {
            progressLayout.setVisibility(View.GONE);
            Submit.setVisibility(View.VISIBLE);
            Toast.makeText(this, getString(R.string.Something_Went_Wrong), Toast.LENGTH_LONG).show();
            Log.e("RESPONSE2", "onResponse: " + e.getMessage());
        }
    }

    /**
     * Second step, run only after a successful upload: sends the title with the account and MPIN.
     * Progress is hidden and Submit shown again as soon as any response arrives, before the body
     * is examined.
     */
    private void send_advertise(long token) {
        try {
            Message.setText(getString(R.string.PleaseWaitSendingAdvertisement));
            String key = "";
            // The title is read when this call is built, so an edit made while the upload was
            // running is what gets sent.
            Call<CommonPost> call = RetrofitClient.getPostService().send_fcm_retailer_to_customer(key, AccountID, Title.getText().toString(), MPIN, "YOUR_API_KEY");

            call.enqueue(new Callback<CommonPost>() {
                @Override
                public void onResponse(Call<CommonPost> call, Response<CommonPost> response) {
                    progressLayout.setVisibility(View.GONE);
                    Submit.setVisibility(View.VISIBLE);
                    try {
                        if (!response.isSuccessful()) {
                            // A failed response keeps its message in the error body.
                            Toast.makeText(AdvertisementActivity.this, CommonUtil.getErrorMessage(response.errorBody()), Toast.LENGTH_LONG).show();
                            return;
                        }

                        CommonPost res = response.body();

                        // A null or empty response field gives the generic error; any other value
                        // shows the server's message, whether or not it is "success".
                        if (res.getResponse() != null && !res.getResponse().isEmpty()) {
                            if (res.getResponse().equalsIgnoreCase("success")) {
                                String message = res.getMessage();
                                Toast.makeText(AdvertisementActivity.this, message, Toast.LENGTH_LONG).show();
                            } else {
                                String message = res.getMessage();
                                Toast.makeText(AdvertisementActivity.this, message, Toast.LENGTH_LONG).show();
                            }
                        } else {
                            Toast.makeText(AdvertisementActivity.this, getString(R.string.Something_Went_Wrong), Toast.LENGTH_LONG).show();
                        }
                    } catch (Exception e) {
                        Toast.makeText(AdvertisementActivity.this, "Exception - " + e.getMessage(), Toast.LENGTH_LONG).show();
                        Log.e("RESPONSE3", "onResponse: " + e.getMessage());
                    }
                }

                @Override
                public void onFailure(Call<CommonPost> call, Throwable t) {
                    // A network failure at this step only restores the form; the uploaded image is
                    // not retracted.
                    progressLayout.setVisibility(View.GONE);
                    Submit.setVisibility(View.VISIBLE);
                    Toast.makeText(AdvertisementActivity.this, getString(R.string.Something_Went_Wrong), Toast.LENGTH_LONG).show();
                }
            });

        } catch (Exception e) {
            progressLayout.setVisibility(View.GONE);
            Submit.setVisibility(View.VISIBLE);
            Toast.makeText(this, getString(R.string.Something_Went_Wrong), Toast.LENGTH_LONG).show();
            Log.e("RESPONSE4", "onResponse: " + e.getMessage());
        }
    }

}
