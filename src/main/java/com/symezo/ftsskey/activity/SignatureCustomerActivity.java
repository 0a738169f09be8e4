/*
 * Captures a customer or retailer signature, or only shows an existing one, and uploads it in two
 * requests. onCreate reads intent extras and sets three flags: retailer or customer mode, add or
 * view-only, and which server picture to show. AddSignature opens TakeSignatureActivity for a
 * result, and onActivityResult stores the returned file path and previews it. Submit checks
 * connectivity and the file, then upload_signature asks for confirmation. upload_signature_file
 * then posts the image bytes, and update_customer_signature posts the file name. On success the
 * activity routes onward by IsRetailer, status, BeforeInactive, product_price and app_type.
 * progressLayout and Submit visibility are shared state: each request hides Submit, and each
 * outcome restores it.
 */
package com.symezo.ftsskey.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.symezo.ftsskey.R;
import com.symezo.ftsskey.api.CommonPost;
import com.symezo.ftsskey.api.RetrofitClient;
import com.symezo.ftsskey.api.RetrofitClient2;
import com.symezo.ftsskey.util.CommonUtil;
import com.symezo.ftsskey.util.SharedPrefs;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SignatureCustomerActivity extends AppCompatActivity {
    private ImageView backImage;
    private TextView Title, SignatureTitle, Message;
    /**
     * CustomerID, IMEI and IMEI2 come from the intent only in customer mode. MPIN and AccountID
     * come from SharedPrefs and are sent with both upload requests.
     */
    private String CustomerID = "", IMEI = "", IMEI2 = "", MPIN = "", AccountID = "";
    private CommonUtil commonUtil;
    private AppCompatButton AddSignature,Submit;
    private ImageView Signature;
    /**
     * Stays null until the capture activity returns RESULT_OK with data. While it is null, Submit
     * shows the "add signature" toast and sends nothing.
     */
    private String sig_image_path = null;
    private LinearLayout progressLayout;
    /**
     * Filled only when the SignatureFlag extra is present. After a successful customer upload, a
     * non-empty price is one condition for opening GenerateCodeActivity.
     */
    private String product_price = "";
    private String app_type = "";
    /**
     * Defaults to "0". After a customer upload succeeds, "0" leads to either a result or the code
     * screen, and any other value returns RESULT_OK with Flag true.
     */
    private String status = "0";
    /**
     * For retailers, Flag 0 or 1 allows adding and any other value is view-only. For customers,
     * SignatureFlag 1 allows adding, 2 depends on BeforeInactive, and any other value leaves
     * button visibility as the layout sets it.
     */
    private int Flag = 0, SignatureFlag = 0;
    /**
     * Becomes true only when the intent has a "Flag" extra. It selects the titles, the endpoints
     * of both requests, and the branch taken after a successful upload.
     */
    private boolean IsRetailer = false;

    /**
     * Request code sent with the capture intent; onActivityResult accepts only results carrying
     * this code.
     */
    private static final int SIGNATURE_RESULT = 13;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signature_customer);
        commonUtil = new CommonUtil();
        commonUtil.FLAG_SECURE(getWindow());
        backImage = findViewById(R.id.back_image);
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        Title = findViewById(R.id.Title);
        // Read once here. A value changed elsewhere later is not seen by this screen's uploads.
        MPIN = SharedPrefs.getStringValue("MPIN", getApplicationContext());
        AccountID = SharedPrefs.getStringValue("AccountID", getApplicationContext());
        SignatureTitle = findViewById(R.id.SignatureTitle);
        AddSignature = findViewById(R.id.AddSignature);
        Submit = findViewById(R.id.Submit);
        Signature = findViewById(R.id.Signature);
        progressLayout = findViewById(R.id.progressLayout);
        Message = findViewById(R.id.Message);
        if (getIntent().hasExtra("app_type")) {
            app_type = getIntent().getStringExtra("app_type");
        }

        if (getIntent().hasExtra("status")) {
            status = getIntent().getStringExtra("status");
        }

        // The mere presence of "Flag" selects retailer mode, even if CustomerID is also supplied.
        // Its value only decides between add and view.
        if (getIntent().hasExtra("Flag")) {
            IsRetailer = true;
            Flag = getIntent().getIntExtra("Flag", 0);
            SignatureTitle.setText(getString(R.string.RetailerSignature));
            Log.e("RESPONSE", "Flag-" + Flag);
            // Example: Flag 2 hides both buttons, sets the "view" title and tries to load the
            // stored retailer picture name.
            if (Flag == 0 || Flag == 1) {
                AddSignature.setVisibility(View.VISIBLE);
                Submit.setVisibility(View.VISIBLE);
                Title.setText(getString(R.string.AddSignature));
            } else {
                AddSignature.setVisibility(View.GONE);
                Submit.setVisibility(View.GONE);
                Title.setText(getString(R.string.ViewSignature));
                String RETAILER_SIGNATURE_PIC = SharedPrefs.getStringValue("RETAILER_SIGNATURE_PIC", getApplicationContext());
                // An empty stored name skips loading, so the ImageView keeps what the layout gives
                // it.
                if (!RETAILER_SIGNATURE_PIC.isEmpty()) {
                    Log.e("RESPONSE", "RETAILER_SIGNATURE_PIC-" + RETAILER_SIGNATURE_PIC);
                    // Disk and memory caching are both off, so a picture replaced under the same
                    // name is fetched again. A failed load shows ic_signature instead.
                    Glide.with(getApplicationContext()).load("https://backend.example/images/14/retailer_signature/" + RETAILER_SIGNATURE_PIC)
                            .error(R.drawable.ic_signature).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(Signature);
                }
            }
        } else {
            // With neither "Flag" nor "CustomerID", no signature title is set and IsRetailer stays
            // false. The customer endpoints are then used with an empty CustomerID.
            if (getIntent().hasExtra("CustomerID")) {
                IsRetailer = false;
                CustomerID = getIntent().getStringExtra("CustomerID");
                IMEI = getIntent().getStringExtra("IMEI");
                if (getIntent().hasExtra("IMEI2")) {
                    IMEI2 = getIntent().getStringExtra("IMEI2");
                }
                SignatureTitle.setText(getString(R.string.CustomerSignature));
                if (getIntent().hasExtra("SignatureFlag")) {
                    SignatureFlag = getIntent().getIntExtra("SignatureFlag", 0);
                    Log.e("RESPONSE", "SignatureFlag-" + SignatureFlag);
                    // A missing price counts as none, which skips the QR code after the upload.
                    product_price = getIntent().getExtras().getString("product_price", "");
                    if (SignatureFlag == 2) {
                        // For SignatureFlag 2, BeforeInactive true still allows a new signature to
                        // be added. False makes the screen view-only.
                        Boolean BeforeInactive = getIntent().getBooleanExtra("BeforeInactive", false);
                        if (BeforeInactive) {
                            AddSignature.setVisibility(View.VISIBLE);
                            Submit.setVisibility(View.VISIBLE);
                            Title.setText(getString(R.string.AddSignature));
                        } else {
                            AddSignature.setVisibility(View.GONE);
                            Submit.setVisibility(View.GONE);
                            Title.setText(getString(R.string.ViewSignature));
                        }
                        // When present, the saved customer signature is loaded by name with the
                        // same no-cache settings as the retailer picture.
                        if (getIntent().hasExtra("SignaturePath")) {
                            String SIGNATURE_PIC = getIntent().getStringExtra("SignaturePath");
                            if (!SIGNATURE_PIC.isEmpty()) {
                                Log.e("RESPONSE", "SIGNATURE_PIC-" + SIGNATURE_PIC);
                                Glide.with(getApplicationContext()).load("https://backend.example/images/14/customer_signature/" + SIGNATURE_PIC)
                                        .error(R.drawable.ic_signature).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(Signature);
                            }
                        }

                    } else if (SignatureFlag == 1) {
                        AddSignature.setVisibility(View.VISIBLE);
                        Submit.setVisibility(View.VISIBLE);
                        Title.setText(getString(R.string.AddSignature));
                    }
                }

            }
        }
        // The capture activity always gets its value under the key "IMEI". In retailer mode that
        // value is AccountID; otherwise it is the customer's IMEI.
        AddSignature.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SignatureCustomerActivity.this, TakeSignatureActivity.class);
                if (getIntent().hasExtra("Flag")) {
                    intent.putExtra("IMEI", AccountID);
                } else {
                    intent.putExtra("IMEI", IMEI);
                }
                startActivityForResult(intent, SIGNATURE_RESULT);
            }
        });
        // Checks run in order: connectivity, then a captured path, then that the file still exists
        // on disk. Each failure shows a toast and leaves the UI unchanged.
        Submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (CommonUtil.isOnline(SignatureCustomerActivity.this)) {
                    if (sig_image_path != null) {
                        File sig_file = new File(sig_image_path);
                        if (sig_file.exists()) {
                            Log.e("RESPONSE", "path");
                            upload_signature(sig_file);
                        } else {
                            Log.e("RESPONSE", "no path");
                            Toast.makeText(SignatureCustomerActivity.this, getString(R.string.PleaseAddSignature), Toast.LENGTH_LONG).show();
                        }
                    } else {
                        Log.e("RESPONSE", "no path");
                        Toast.makeText(SignatureCustomerActivity.this, getString(R.string.PleaseAddSignature), Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(SignatureCustomerActivity.this, getString(R.string.NoInternet), Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with non-null data replaces sig_image_path. A cancelled capture keeps the
        // previous path and preview.
        if (requestCode == SIGNATURE_RESULT) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    sig_image_path = data.getStringExtra("SignatureImagePath");
                    Glide.with(getApplicationContext()).load(sig_image_path).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(Signature);
                }
            }
        }
    }

    /**
     * Sends nothing itself. It builds a confirmation dialog whose message comes from the mode
     * title plus err, which is set only when the file is null.
     */
    private void upload_signature(File signature_pic) {
        try {
            String err = "";

            if (signature_pic == null) {
                err = getString(R.string.SignaturePic);
            }

            String Title = "";
            if (IsRetailer) {
                Title = getString(R.string.UploadRetailerSignatureTitle);
            } else {
                Title = getString(R.string.UploadSignatureTitle);
            }

            // The dialog cannot be cancelled, so the user must press a button. The positive
            // button, labelled No, only dismisses; the negative button, labelled Yes, starts the
            // upload.
            new AlertDialog.Builder(SignatureCustomerActivity.this)
                    .setIcon(R.drawable.app_icon)
                    .setTitle(getString(R.string.Alert))
                    .setMessage(Title + " " + err)
                    .setCancelable(false)
                    .setPositiveButton(getString(R.string.No), new DialogInterface.OnClickListener() {

                        public void onClick(DialogInterface dialog, int whichButton) {
                            dialog.dismiss();
                        }

                    })
                    .setNegativeButton(getString(R.string.Yes), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            upload_signature_file(signature_pic);
                            dialog.dismiss();
                        }
                    })
                    .show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * First of two chained requests. It posts the image as multipart to RetrofitClient2's service,
     * and only a "success" reply goes on to update_customer_signature.
     */
    public void upload_signature_file(File signature_pic) {
        try {

            if (IsRetailer) {
                Message.setText(getString(R.string.PleaseWaitUpdatingRetailerSignature));
            } else {
                Message.setText(getString(R.string.PleaseWaitUpdatingCustomerSignature));
            }
            // Hiding Submit blocks a second tap while the request runs. Every failure path below
            // shows Submit again and hides the progress layout.
            progressLayout.setVisibility(View.VISIBLE);
            Submit.setVisibility(View.GONE);

            MultipartBody.Part sig_file = null;
            // A null file still sends a "signature_pic" part, built from an empty text body with
            // an empty file name, so the request always has the same parts.
            if (signature_pic != null) {
                RequestBody sig_file_req = RequestBody.create(MediaType.parse("image/*"), signature_pic);
                sig_file = MultipartBody.Part.createFormData("signature_pic", signature_pic.getName(), sig_file_req);
            } else {

                RequestBody attachFile = RequestBody.create(MediaType.parse("text/plain"), "");
                sig_file = MultipartBody.Part.createFormData("signature_pic", "", attachFile);
            }
            // old_signature is always empty and api_slno is always "14". AccountID and MPIN go as
            // plain-text parts; CustomerID is not part of this request.
            RequestBody old_signature = RequestBody.create(MediaType.parse("text/plain"), "");
            RequestBody AccountID_ = RequestBody.create(MediaType.parse("text/plain"), AccountID);
            RequestBody MPIN_req = RequestBody.create(MediaType.parse("text/plain"), MPIN);
            RequestBody api_slno = RequestBody.create(MediaType.parse("text/plain"), "14");
            commonUtil.getToken();
            Call<CommonPost> call = null;
            if (IsRetailer) {
                call = RetrofitClient2.getPostService().update_retailer_signature(sig_file, old_signature, AccountID_, MPIN_req, api_slno, "YOUR_API_KEY");
            } else {
                call = RetrofitClient2.getPostService().update_customer_signature(sig_file, old_signature, AccountID_, MPIN_req, api_slno, "YOUR_API_KEY");
            }
            call.enqueue(new Callback<CommonPost>() {
                @Override
                public void onResponse(Call<CommonPost> call, Response<CommonPost> response) {
                    try {
                        Log.e("RESPONSE", String.valueOf(response.isSuccessful()));
                        Log.e("RESPONSE", response.message());

                        // A non-2xx reply restores the UI and throws, so the catch below adds the
                        // generic error toast.
                        if (!response.isSuccessful()) {
                            progressLayout.setVisibility(View.GONE);
                            Submit.setVisibility(View.VISIBLE);
                            // handled by the catch below
                            throw new IllegalStateException();
                        }

                        // A null body or null response field throws NullPointerException, which
                        // the catch turns into the generic error toast.
                        CommonPost data = response.body();
                        Log.e("RESPONSE", data.getResponse());
                        Log.e("RESPONSE", data.getMessage());
                        // Compared case-insensitively, so "Success" also passes. Any other value
                        // shows the server's message and lets the user submit again.
                        if (data.getResponse().equalsIgnoreCase("success")) {
                            update_customer_signature(signature_pic);
                        } else {
                            progressLayout.setVisibility(View.GONE);
                            Submit.setVisibility(View.VISIBLE);
                            Toast.makeText(SignatureCustomerActivity.this, data.getMessage(), Toast.LENGTH_SHORT).show();
                        }


                    } catch (Exception e) {
                        progressLayout.setVisibility(View.GONE);
                        Submit.setVisibility(View.VISIBLE);
                        Log.e("RESPONSE", "onResponse - " + e.getMessage());
                        Toast.makeText(SignatureCustomerActivity.this, getString(R.string.Something_Went_Wrong), Toast.LENGTH_SHORT).show();
                    }

                }

                @Override
                public void onFailure(Call<CommonPost> call, Throwable t) {
                    progressLayout.setVisibility(View.GONE);
                    Submit.setVisibility(View.VISIBLE);
                    Log.e("RESPONSE", "onFailure - " + t.getMessage());
                    Toast.makeText(SignatureCustomerActivity.this, getString(R.string.Something_Went_Wrong), Toast.LENGTH_SHORT).show();
                }

            });


        } catch (Exception e) {
            // Catches errors raised while building or enqueuing the request, such as a null MPIN
            // or AccountID passed to RequestBody.create.
            progressLayout.setVisibility(View.GONE);
            Submit.setVisibility(View.VISIBLE);
            Log.e("RESPONSE", "Exception - " + e.getMessage());
            Toast.makeText(SignatureCustomerActivity.this, getString(R.string.Something_Went_Wrong), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Second request, made through RetrofitClient. It sends only the uploaded file's name, an
     * empty string, AccountID and MPIN; the customer variant also sends CustomerID.
     */
    public void update_customer_signature(File signature_pic) {
        try {
            String signature_name = "";

            // A null file gives an empty name.
            if (signature_pic == null) {
                signature_name = "";
            } else {
                signature_name = signature_pic.getName();
            }
            commonUtil.getToken();
            Call<CommonPost> call = null;

            Log.e("RESPONSE", "update_customer_details");
            if (IsRetailer) {
                call = RetrofitClient.getPostService().update_retailer_signature(signature_name, "", AccountID, MPIN, "YOUR_API_KEY");
            } else {
                call = RetrofitClient.getPostService().update_customer_signature(signature_name, "", AccountID, CustomerID, MPIN, "YOUR_API_KEY");
            }

            call.enqueue(new Callback<CommonPost>() {
                @Override
                public void onResponse(Call<CommonPost> call, Response<CommonPost> response) {

                    try {
                        // The UI is restored as soon as any reply arrives, before its status is
                        // checked. Later branches therefore only add toasts or leave the screen.
                        progressLayout.setVisibility(View.GONE);
                        Submit.setVisibility(View.VISIBLE);
                        Log.e("RESPONSE", String.valueOf(response.isSuccessful()));
                        Log.e("RESPONSE", response.message());

                        if (!response.isSuccessful()) {
                            // handled by the catch below
                            throw new IllegalStateException();
                        }

                        CommonPost data = response.body();
                        Log.e("RESPONSE", data.getResponse());
                        Log.e("RESPONSE", data.getMessage());
                        if (data.getResponse().equalsIgnoreCase("success")) {
                            Toast.makeText(SignatureCustomerActivity.this, data.getMessage(), Toast.LENGTH_SHORT).show();
                            // The local image is deleted once the server confirms, and any
                            // exception from deleting is ignored. A null file here throws, and the
                            // outer catch reports it.
                            if (signature_pic.exists()) {
                                try {
                                    signature_pic.delete();
                                } catch (Exception e) {

                                }
                            }

                            // Example: for a customer with status "0", BeforeInactive false,
                            // product_price "500" and app_type "1", GenerateCodeActivity opens and
                            // then this screen finishes. With app_type "2" or an empty price, the
                            // screen only finishes.
                            if (!IsRetailer) {
                                if (status.equals("0")) {

                                    // This is the same extra read in onCreate. When true, the
                                    // caller gets RESULT_OK with Flag true instead of the code
                                    // screen opening.
                                    Boolean BeforeInactive = getIntent().getBooleanExtra("BeforeInactive", false);
                                    if (BeforeInactive) {
                                        Intent intent = new Intent();
                                        intent.putExtra("Flag", true);
                                        setResult(RESULT_OK, intent);
                                    } else {
                                        if (!product_price.isEmpty() && !app_type.equals("2")) {
                                            Intent intent = new Intent(SignatureCustomerActivity.this, GenerateCodeActivity.class);
                                            intent.putExtra("CustomerID", CustomerID);
                                            intent.putExtra("IMEI", IMEI);
                                            intent.putExtra("IMEI2", IMEI2);
                                            intent.putExtra("app_type", app_type);
                                            startActivity(intent);
                                        }
                                    }
                                } else {
                                    Intent intent = new Intent();
                                    intent.putExtra("Flag", true);
                                    setResult(RESULT_OK, intent);
                                    finish();
                                }
                            } else {
                                // The retailer path records a RETAILER_SIGNATURE_UPDATE flag in
                                // SharedPrefs instead of returning a result.
                                SharedPrefs.setABoolean(getApplicationContext(), "RETAILER_SIGNATURE_UPDATE", true);
                            }
                            // Reached on every success branch, so the screen always closes after a
                            // confirmed update.
                            finish();

                        } else {
                            // A non-success reply leaves the screen open with Submit already
                            // visible, and the local file is kept for another try.
                            Toast.makeText(SignatureCustomerActivity.this, data.getMessage(), Toast.LENGTH_SHORT).show();
                        }

                    } catch (Exception e) {
                        // Covers a non-2xx status, a null body and a null file. Each restores the
                        // UI and shows the generic error toast.
                        progressLayout.setVisibility(View.GONE);
                        Submit.setVisibility(View.VISIBLE);
                        Toast.makeText(SignatureCustomerActivity.this, getString(R.string.Something_Went_Wrong), Toast.LENGTH_SHORT).show();
                    }

                }

                @Override
                public void onFailure(Call<CommonPost> call, Throwable t) {
                    // Failure of the second request leaves the first upload in place on the
                    // server. The local file is kept, so Submit repeats both requests.
                    progressLayout.setVisibility(View.GONE);
                    Submit.setVisibility(View.VISIBLE);
                    Toast.makeText(SignatureCustomerActivity.this, getString(R.string.Something_Went_Wrong), Toast.LENGTH_SHORT).show();
                }

            });

        } catch (Exception e) {
            // Catches errors raised while building the call, for example a null AccountID or MPIN
            // rejected by the service interface.
            progressLayout.setVisibility(View.GONE);
            Submit.setVisibility(View.VISIBLE);
            Toast.makeText(SignatureCustomerActivity.this, getString(R.string.Something_Went_Wrong), Toast.LENGTH_SHORT).show();
        }
    }

}
