/*
 * Runs the sign-in screen. After checking connectivity and that both fields are non-empty, it
 * posts the user name and password with loginRetailer. On a "success" reply with at least one data
 * record, it stores the phone number and chains straight into a second request,
 * retailerDeviceValidate, which registers this device. Only when that second call succeeds are
 * AccountID and a freshly generated AuthToken written to SharedPrefs and the next screen started;
 * MpinSetActivity later reads those two keys back. While either request is in flight the progress
 * layout is shown and the login button hidden, and every failure path swaps them back so the user
 * can retry.
 */
package com.symezo.ftsskey.activity;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;

import com.symezo.ftsskey.R;
import com.symezo.ftsskey.api.CommonPost;
import com.symezo.ftsskey.api.RetrofitClient;
import com.symezo.ftsskey.api.login.LoginPost;
import com.symezo.ftsskey.util.CommonUtil;
import com.symezo.ftsskey.util.SharedPrefs;

import java.util.UUID;

import retrofit2.Response;

public class LoginActivity extends AppCompatActivity {

    private LinearLayout progressLayout;
    /**
     * Status text shown while a request runs; Login and ValidateDevice each overwrite it with
     * their own wait string, so it always reflects the current step.
     */
    private TextView Message;
    private EditText UserName, Password;
    /**
     * Inside the network callbacks the name Login always means this button, not the method of the
     * same name; its visibility is always set opposite to progressLayout.
     */
    private AppCompatButton Login;
    private ImageView show_pass_btn;
    private CommonUtil commonUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        commonUtil = new CommonUtil();
        commonUtil.FLAG_SECURE(getWindow());
        UserName = findViewById(R.id.UserName);
        Password = findViewById(R.id.Password);
        Login = findViewById(R.id.login);
        progressLayout = findViewById(R.id.progressLayout);
        Message = findViewById(R.id.Message);

        show_pass_btn = findViewById(R.id.show_pass_btn);
        show_pass_btn.setContentDescription(getString(R.string.show_pass_btn));
        show_pass_btn.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.ic_baseline_remove_red_eye_24));
        // Starts masked, so the first tap on show_pass_btn finds the PasswordTransformationMethod
        // singleton and reveals the text.
        Password.setTransformationMethod(PasswordTransformationMethod.getInstance());

        Login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Connectivity is checked before the fields, so when offline nothing is validated
                // and only the no-connection toast appears.
                if (CommonUtil.isOnline(LoginActivity.this)) {
                    // Comparing with an empty string matches only a truly empty field; a value
                    // made of spaces passes and is sent exactly as typed.
                    if (UserName.getText().toString().equalsIgnoreCase("")){
                        Toast.makeText(LoginActivity.this, getString(R.string.EnterUserName), Toast.LENGTH_SHORT).show();
                    }
                    else if (Password.getText().toString().equalsIgnoreCase("")){
                        Toast.makeText(LoginActivity.this, getString(R.string.EnterPassword), Toast.LENGTH_SHORT).show();
                    }
                    else {
                        long token = commonUtil.getToken();
                        Login(UserName.getText().toString(), Password.getText().toString(), token);
                    }
                }
                else {
                    Toast.makeText(LoginActivity.this, getString(R.string.NoInternetConnection), Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * Toggles password visibility by checking which transformation is on Password. If it is the
     * masked singleton, it swaps in HideReturnsTransformationMethod, which shows the characters,
     * and sets the eyehide icon; any other state restores masking and the eye icon. The id check
     * means a click from any other view does nothing.
     */
    public void ShowHidePass(View view) {

        if(view.getId()==R.id.show_pass_btn) {

            if(Password.getTransformationMethod().equals(PasswordTransformationMethod.getInstance())){
                ((ImageView)(view)).setImageResource(R.drawable.eyehide);
                Password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else{
                ((ImageView)(view)).setImageResource(R.drawable.ic_baseline_remove_red_eye_24);
                Password.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }

        }
    }

    /**
     * The parameters UserName and Password shadow the EditText fields, so here they are the
     * strings read at click time. The UI is put into the busy state before the call is queued. The
     * outer catch covers only building and queuing the call, not the reply, which the callbacks
     * handle.
     */
    private void Login(String UserName, String Password, long token) {
        try {
            Message.setText(getString(R.string.PleaseWaitLogging));
            progressLayout.setVisibility(View.VISIBLE);
            Login.setVisibility(View.GONE);
            retrofit2.Call<LoginPost> call = RetrofitClient
                    .getPostService()
                    .loginRetailer("", UserName, Password, "14", "API_KEY_PLACEHOLDER");
            // Retrofit delivers these callbacks on the Android main thread, which is why views and
            // toasts are touched directly here.
            call.enqueue(new retrofit2.Callback<LoginPost>() {
                @Override
                public void onResponse(retrofit2.Call<LoginPost> call, Response<LoginPost> response) {
                    try {
                        // For a non-2xx status the busy state is undone here, before control jumps
                        // into the catch, which undoes it again and shows the exception text.
                        if (!response.isSuccessful()) {
                            progressLayout.setVisibility(View.GONE);
                            Login.setVisibility(View.VISIBLE);
                            // the server's message from the error body, which the catch below reports
                            throw new Exception(CommonUtil.getErrorMessage(response.errorBody()));
                        }
                        LoginPost loginPost = response.body();
                        // A body whose response field is null is treated as an unknown reply and
                        // gets the generic error toast in the else branch.
                        if (loginPost.getResponse() != null) {
                            // Matching ignores case, so "Success" or "SUCCESS" also count as
                            // success.
                            if (loginPost.getResponse().equalsIgnoreCase("success")) {
                                Toast.makeText(LoginActivity.this, loginPost.getMessage(), Toast.LENGTH_LONG).show();
                                // Only the first data record is used. If the reply is success but
                                // the list is null or empty, the server message, already shown
                                // above, is toasted a second time and the screen returns to idle.
                                if (loginPost.getData() != null && loginPost.getData().size()>0){
                                    SharedPrefs.setStringValue("RETAILER_NUMBER", loginPost.getData().get(0).getPhone(), getApplicationContext());
                                    // The busy state is left on here: ValidateDevice replaces the
                                    // wait text, and its own callbacks hide progressLayout and
                                    // show the button again.
                                    ValidateDevice(loginPost.getData().get(0).getAccount_id(), token);
                                }
                                else {
                                    progressLayout.setVisibility(View.GONE);
                                    Login.setVisibility(View.VISIBLE);
                                    Toast.makeText(LoginActivity.this, loginPost.getMessage(), Toast.LENGTH_LONG).show();
                                }
                            }
                            else {
                                progressLayout.setVisibility(View.GONE);
                                Login.setVisibility(View.VISIBLE);
                                Toast.makeText(LoginActivity.this, loginPost.getMessage(), Toast.LENGTH_LONG).show();
                            }
                        } else {
                            progressLayout.setVisibility(View.GONE);
                            Login.setVisibility(View.VISIBLE);
                            Toast.makeText(LoginActivity.this, getString(R.string.Something_Went_Wrong), Toast.LENGTH_LONG).show();
                        }
                    } catch (Exception e) {
                        progressLayout.setVisibility(View.GONE);
                        Login.setVisibility(View.VISIBLE);
                        Toast.makeText(LoginActivity.this, "Exception - " + e.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void onFailure(retrofit2.Call<LoginPost> call, Throwable t) {
                    progressLayout.setVisibility(View.GONE);
                    Login.setVisibility(View.VISIBLE);
                    Toast.makeText(LoginActivity.this, getString(R.string.Something_Went_Wrong), Toast.LENGTH_LONG).show();
                }
            });
        } catch (Exception e) {
            progressLayout.setVisibility(View.GONE);
            Login.setVisibility(View.VISIBLE);
            Toast.makeText(LoginActivity.this, getString(R.string.Something_Went_Wrong), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Registers this device for AccountID. A new random UUID string becomes AuthToken for this
     * attempt and is sent together with the OS version (prefixed "Android "), model, brand and
     * manufacturer from commonUtil. Every call generates a different AuthToken, and nothing is
     * stored until the server replies success, so a retry never leaves a half-saved pair.
     */
    private void ValidateDevice(final String AccountID, long token){
        try {
            Message.setText(getString(R.string.PleaseWaitValidating));
            final String AuthToken = String.valueOf(UUID.randomUUID());
            String osVersion = "Android " + commonUtil.getDeviceOS();
            String model = commonUtil.getDeviceModel();
            String brand = commonUtil.getDeviceBrand();
            String manufacturer = commonUtil.getDeviceManufacturer();
            retrofit2.Call<CommonPost> call = RetrofitClient
                    .getPostService()
                    .retailerDeviceValidate("", AccountID, AuthToken, "", osVersion, model, brand, manufacturer, "API_KEY_PLACEHOLDER");
            call.enqueue(new retrofit2.Callback<CommonPost>() {
                @Override
                public void onResponse(retrofit2.Call<CommonPost> call, Response<CommonPost> response) {
                    try {
                        // The idle UI is restored at the top for every reply, so every branch
                        // below, success included, ends with the button visible.
                        progressLayout.setVisibility(View.GONE);
                        Login.setVisibility(View.VISIBLE);
                        if (!response.isSuccessful()) {
                            // the server's message from the error body, which the catch below reports
                            throw new Exception(CommonUtil.getErrorMessage(response.errorBody()));
                        }
                        CommonPost commonPost = response.body();
                        if (commonPost.getResponse() != null) {
                            if (commonPost.getResponse().equalsIgnoreCase("success")) {
                                Toast.makeText(LoginActivity.this, commonPost.getMessage(), Toast.LENGTH_LONG).show();
                                // Both keys are written before the next screen starts because
                                // MpinSetActivity reads AccountID and AuthToken from SharedPrefs
                                // in its onCreate.
                                SharedPrefs.setStringValue("AccountID", AccountID, getApplicationContext());
                                SharedPrefs.setStringValue("AuthToken", AuthToken, getApplicationContext());
                                Log.e("RESPONSE", AccountID);
                                // Every account goes through OtpSmsVerificationActivity.
                                Intent in = new Intent(LoginActivity.this, OtpSmsVerificationActivity.class);

                                startActivity(in);
                                // Finishing removes the login screen, so Back from the next screen
                                // does not return here.
                                finish();
                            }
                            else {
                                Toast.makeText(LoginActivity.this, commonPost.getMessage(), Toast.LENGTH_LONG).show();
                            }
                        } else {
                            Toast.makeText(LoginActivity.this, getString(R.string.Something_Went_Wrong), Toast.LENGTH_LONG).show();
                        }
                    } catch (Exception e) {
                        Toast.makeText(LoginActivity.this, "Exception - " + e.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void onFailure(retrofit2.Call<CommonPost> call, Throwable t) {
                    progressLayout.setVisibility(View.GONE);
                    Login.setVisibility(View.VISIBLE);
                    Toast.makeText(LoginActivity.this, getString(R.string.Something_Went_Wrong), Toast.LENGTH_LONG).show();
                }
            });
        } catch (Exception e) {
            progressLayout.setVisibility(View.GONE);
            Login.setVisibility(View.VISIBLE);
            Toast.makeText(LoginActivity.this, getString(R.string.Something_Went_Wrong), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Reads the Google Services Framework id. It queries the gservices provider with "android_id"
     * as the selection arguments and expects a row whose second column holds a decimal number,
     * which is returned as lower-case hex; for example "255" becomes "ff", and a negative value
     * comes back as its 16-digit two's-complement form. It returns null when there is no cursor,
     * no row, fewer than two columns, or a value Long.parseLong rejects, and it closes the cursor
     * on every path that opened one.
     */
    private String getGsfAndroidId() {

        Uri URI = Uri.parse("content://com.google.android.gsf.gservices");
        String ID_KEY = "android_id";
        String[] params = {ID_KEY};

        Cursor c = getContentResolver().query(URI, null, null, params, null);

        if (c == null) {
            return null;
        } else if (!c.moveToFirst() || c.getColumnCount() < 2) {
            if (!c.isClosed()) {
                c.close();
            }
            return null;
        }

        try {
            String gsfID = Long.toHexString(Long.parseLong(c.getString(1)));
            if (!c.isClosed()) {
                c.close();
            }
            return gsfID;
        } catch (Exception e) {
            if (!c.isClosed()) {
                c.close();
            }
            return null;
        }

    }
}
