/*
 * Collects and saves a customer's instalment plan: price, down payment, interest rate, count,
 * schedule, due date, city, financer and a schedule-lock switch, with an optional profile photo.
 * Watchers on the price, down payment, interest and count fields call calcResult, which rewrites
 * the balance, total and per-instalment fields. The schedule radio buttons set the count and due
 * date through the date loaders, which share the calendar and dialog fields. Submit runs
 * CheckAllFields and copies the field text into String fields. It then posts through
 * update_customer_details, or, when Flag is set and a photo was decoded, uploads the scaled photo
 * with upload_pic first and chains to the update on success. The photo goes through a permission
 * step, a chooser, then camera or gallery, and onActivityResult decodes it into bitmap for
 * getBitmapFile.
 */
package com.symezo.ftsskey.activity;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.symezo.ftsskey.Adapter.FinancerAdapter;
import com.symezo.ftsskey.R;
import com.symezo.ftsskey.api.CommonPost;
import com.symezo.ftsskey.api.RetrofitClient;
import com.symezo.ftsskey.api.RetrofitClient2;
import com.symezo.ftsskey.api.customer.CustomerResult;
import com.symezo.ftsskey.api.financerlist.FinancerPost;
import com.symezo.ftsskey.api.financerlist.FinancerResult;
import com.symezo.ftsskey.util.CommonUtil;
import com.symezo.ftsskey.util.Constant;
import com.symezo.ftsskey.util.ImageRotator;
import com.symezo.ftsskey.util.SharedPrefs;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Starts in one of two ways. With a "CustomerID" extra the form starts empty; otherwise it is
 * prefilled from the CustomerResult serialized under "CustomerDetails". The same extra test picks
 * where a successful save with Flag leads.
 */
public class UpdateCustomerActivity extends AppCompatActivity {

    /**
     * Result codes for the camera and gallery in onActivityResult, and the code for the batch
     * permission request; they must differ from each other and from the single-permission codes
     * 101 to 104 near getPermission.
     */
    private static final int TAKE_PHOTO_RESULT = 11;
    private static final int CHOOSE_GALLERY_RESULT = 12;
    private static final int PERMISSIONS_REQUEST_CODE = 2;

    /**
     * Field text copied at the Submit tap. The requests run asynchronously, and a photo upload may
     * come first, so update_customer_details reads these copies rather than the live fields.
     */
    private String product_price;
    private String down_payment;
    private String balance_amt;
    private String emi_months;
    private String interest_rate;
    private String total_emi_amt;
    private String per_month_emi;
    private String emi_due_date;
    private String customer_city;
    /**
     * update_customer_details maps whichever of these, or Daily, is checked to the schedule code
     * it sends.
     */
    private RadioButton HalfMonthly,Monthly,Weekly;

    private ActionBar actionBar;

    private TextView Message;

    private Spinner spinnerFL;
    private LinearLayout progressLayout;
    private TextInputEditText ProductPrice;
    private TextInputEditText DownPayment;
    private TextInputEditText RestAmount;
    private TextInputEditText NoOfEmi;
    private TextInputEditText InterestRate;
    private TextInputEditText TotalEMI;
    private TextInputEditText MonthlyEMIAmount;
    private TextInputEditText City;
    private TextView EMIDueDate;
    private CircleImageView UserPic;
    private LinearLayout UserPicPart;
    /**
     * Decoded photo from the camera or gallery. getBitmapFile scales this rather than reading
     * picturePath, so a photo left without a bitmap yields no upload file.
     */
    private Bitmap bitmap = null;
    /**
     * Target of the last camera request. It is saved across recreation so onActivityResult can
     * still find the photo, and it is deleted after a successful save when Flag is set.
     */
    private File photoFile = null;
    /**
     * Scaled JPEG written by getBitmapFile and sent by upload_pic; set back to null when writing
     * fails.
     */
    private File photoFile_Compressed = null;
    /**
     * Set as soon as a camera file is created or a gallery path is read, before any photo exists;
     * Submit only tests it for null.
     */
    private String picturePath = null;
    /**
     * Sent with the update; taken from the "CustomerID" extra or from the prefill record.
     */
    private String CustomerID = "";
    /**
     * From the extras and passed on to the signature screen; it also names the camera file
     * IMEI_.jpg and the scaled file IMEI.jpg.
     */
    private String IMEI = "";
    private String MPIN = "";
    private String AccountID = "";
    /**
     * Defaults to "0"; "1" and "2" hide the schedule-lock row, and the value is passed on to the
     * signature screen.
     */
    private String app_type = "0";
    private String IMEI2 = "";
    /**
     * Passed unchanged to the signature screen; defaults to "0".
     */
    private String status = "0";
    /**
     * Prefill record; it stays null when the screen starts with a CustomerID extra, so every use
     * sits behind that same extra test.
     */
    private CustomerResult customerDetails;
    /**
     * Sent with the update as "1" or "0". switch1's listener keeps it in step, including when the
     * prefill sets the switch.
     */
    private String schedule_lock_status = "0";

    private AppCompatButton Skip,Submit;
    private RequestOptions requestOptions = new RequestOptions();
    /**
     * The clicked dialog, its index and the option labels, stored by load's click handler and read
     * by loadChoosePhoto straight after.
     */
    private DialogInterface Dialog;
    /**
     * Batch used below Android 13 by checkAllNecessaryPermissions; checkPermissionsGranted
     * re-tests the same list once the user answers.
     */
    private String[] allReqPermissions = new String[]{
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
            android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.CAMERA};
    private int Item;
    private CharSequence[] options = null;
    /**
     * From the "Flag" extra, default false. True shows Skip and the photo part, allows the photo
     * upload on Submit and changes what follows a successful save.
     */
    private boolean Flag = false;
    private CommonUtil commonUtil;
    private TextInputLayout NoOfEmiLayout;
    private TextInputLayout MonthlyEMIAmountLayout;
    private RelativeLayout ScheduleLock;

    /**
     * Set only by the spinner's selection listener; while it is null, CheckAllFields refuses to
     * submit.
     */
    private String financer_name = null;
    private ArrayList<FinancerResult> financerResults;

    /**
     * Each date loader replaces both; the due-date click shows whichever dialog was built last,
     * with that dialog's minimum date.
     */
    private Calendar calendar;
    private DatePickerDialog dialog;

    /**
     * Saved schedule code from the record. It is used only to restore the radio button in onCreate
     * and in onDateSet; the code sent on save is worked out again from the buttons.
     */
    private String emi_type="0";

    private Switch switch1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_customer);
        commonUtil = new CommonUtil();
        commonUtil.FLAG_SECURE(getWindow());

        actionBar = this.getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(getString(R.string.EMIDetails));

        // Optional extras keep their field defaults when absent.
        if (getIntent().hasExtra("IMEI2")) {
            IMEI2 = getIntent().getStringExtra("IMEI2");
        }

        if (getIntent().hasExtra("status")) {
            status = getIntent().getStringExtra("status");
        }

        if (getIntent().hasExtra("CustomerID")) {
            CustomerID = getIntent().getStringExtra("CustomerID");
        } else {
            // Without a CustomerID extra, the intent must carry this record, or the next line
            // fails on null.
            customerDetails = (CustomerResult) getIntent().getExtras().getSerializable("CustomerDetails");
            CustomerID = customerDetails.getId();
            // A customer with no plan yet has no schedule code and keeps the default "0".
            if (customerDetails.getEmi_type() != null) {
                emi_type = customerDetails.getEmi_type();
            }
        }
        IMEI = getIntent().getStringExtra("IMEI");
        // Flag absent means false, the path that simply closes after saving.
        Flag = getIntent().getBooleanExtra("Flag", false);
        if (getIntent().getStringExtra("app_type") != null) {
            app_type = getIntent().getStringExtra("app_type");
        }
        // The camera may outlive a recreated screen; its result needs the file it was given.
        if (savedInstanceState != null) {
            photoFile = (File) savedInstanceState.getSerializable("photoFile");
        }
        // Both values come from shared preferences and are sent with every update request.
        MPIN = SharedPrefs.getStringValue("MPIN", getApplicationContext());
        AccountID = SharedPrefs.getStringValue("AccountID", getApplicationContext());

        Skip = findViewById(R.id.Skip);
        Submit = findViewById(R.id.Submit);
        UserPic = findViewById(R.id.UserPic);
        ProductPrice = findViewById(R.id.ProductPrice);
        DownPayment = findViewById(R.id.DownPayment);
        RestAmount = findViewById(R.id.RestAmount);
        NoOfEmi = findViewById(R.id.NoOfEmi);
        InterestRate = findViewById(R.id.InterestRate);
        TotalEMI = findViewById(R.id.TotalEMI);
        MonthlyEMIAmount = findViewById(R.id.MonthlyEMIAmount);
        UserPicPart = findViewById(R.id.UserPicPart);
        progressLayout = findViewById(R.id.progressLayout);
        Message = findViewById(R.id.Message);
        EMIDueDate = findViewById(R.id.EMIDueDate);
        City = findViewById(R.id.City);
        // Price and interest share one watcher; down payment and count have their own guards
        // before the same recalculation. The balance, total and amount fields have no watcher, so
        // calcResult's writes to them do not call it again.
        ProductPrice.addTextChangedListener(textWatcher);
        DownPayment.addTextChangedListener(downPaymentWatcher);
        InterestRate.addTextChangedListener(textWatcher);
        NoOfEmi.addTextChangedListener(noOfEmiWatcher);

        Weekly = findViewById(R.id.Weekly);
        HalfMonthly = findViewById(R.id.HalfMonthly);
        Monthly = findViewById(R.id.Monthly);
        Daily = findViewById(R.id.Daily);
        NoOfEmiLayout = findViewById(R.id.NoOfEmiLayout);
        MonthlyEMIAmountLayout = findViewById(R.id.MonthlyEMIAmountLayout);

        ScheduleLock = findViewById(R.id.ScheduleLock);
        switch1= findViewById(R.id.switch1);


        // app_type "1" or "2" hides the schedule-lock row in every case. With Flag set and any
        // other app_type, the row keeps the visibility the layout gives it.
        if (app_type.equals("2")) {
            ScheduleLock.setVisibility(View.GONE);
        } else if(app_type.equals("1")) {
            ScheduleLock.setVisibility(View.GONE);
        }

        if (Flag) {
            Skip.setVisibility(View.VISIBLE);
            UserPicPart.setVisibility(View.VISIBLE);
        } else {
            Skip.setVisibility(View.GONE);
            UserPicPart.setVisibility(View.GONE);

            if (app_type.equals("2")) {
                ScheduleLock.setVisibility(View.GONE);
            } else if(app_type.equals("1")) {
                ScheduleLock.setVisibility(View.GONE);
            } else {
                ScheduleLock.setVisibility(View.VISIBLE);
            }
        }

        // Builds the due-date dialog before any listener runs. setChecked on an already checked
        // button raises no event, and the due-date click needs a dialog to show.
        loadDatePick(1);

        switch1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(b) {
                    schedule_lock_status="1";
                    Log.e("TAG", "onCreate: "+schedule_lock_status );
                }
                else {
                    schedule_lock_status="0";
                    Log.e("TAG", "onCreate: "+schedule_lock_status );
                }
            }
        });

        EMIDueDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.show();
            }
        });

        // Weekly sets the count to 0, which the count watcher turns into a cleared amount until a
        // count is typed. It also fixes the due date at today plus 7 days and locks the date
        // field.
        Weekly.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(b) {
                    NoOfEmi.setText("0");
                    loadDueDateInDays(7);
                    NoOfEmiLayout.setVisibility(View.VISIBLE);
                    MonthlyEMIAmountLayout.setVisibility(View.VISIBLE);
                    NoOfEmiLayout.setHint(getString(R.string.NumberWeek));
                    MonthlyEMIAmountLayout.setHint(getString(R.string.WeeklyEMIAmount));
                    EMIDueDate.setEnabled(false);
                }
            }
        });

        // Half-monthly fixes the count at 1 and hides both the count and amount fields. It sets
        // the due date to today plus 15 days and copies the total into the amount, which equals
        // calcResult's total divided by 1.
        HalfMonthly.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(b) {
                    NoOfEmi.setText("1");
                    loadDueDateInDays(15);
                    NoOfEmiLayout.setVisibility(View.GONE);
                    MonthlyEMIAmountLayout.setVisibility(View.GONE);
                    NoOfEmiLayout.setHint(getString(R.string.NumberMonth));
                    MonthlyEMIAmountLayout.setHint(getString(R.string.MonthlyEMIAmount));
                    EMIDueDate.setEnabled(false);
                    MonthlyEMIAmount.setText(TotalEMI.getText().toString().trim());
                }
            }
        });

        // Monthly rebuilds the picker from the first of next month, clears the due date and
        // unlocks the field. The count keeps what an earlier schedule left, such as 0 after Weekly
        // or 1 after Half-monthly.
        Monthly.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(b) {
                    loadDatePick(1);
                    NoOfEmiLayout.setVisibility(View.VISIBLE);
                    MonthlyEMIAmountLayout.setVisibility(View.VISIBLE);
                    NoOfEmiLayout.setHint(getString(R.string.NumberMonth));
                    MonthlyEMIAmountLayout.setHint(getString(R.string.MonthlyEMIAmount));
                    EMIDueDate.setEnabled(true);
                }
            }
        });

        // Schedule codes: "3" daily, "2" weekly, "1" half-monthly, anything else monthly. This runs
        // before the saved values are prefilled below, so the saved count, amounts and due date
        // overwrite what the listener set.
        if (emi_type.equalsIgnoreCase("3")) {
            Daily.setChecked(true);
        } else if (emi_type.equalsIgnoreCase("2")) {
            Weekly.setChecked(true);
        } else if (emi_type.equalsIgnoreCase("1")) {
            HalfMonthly.setChecked(true);
        } else {
            Monthly.setChecked(true);
        }

        // Filled later by loadFinancerlist once the financer list arrives.
        spinnerFL = findViewById(R.id.spinnerFL);

        // Writing price, down payment, count and interest fires the watchers, so the balance,
        // total and amount are recalculated on the way. The saved total and amount are written
        // after those four and so are the values left on screen.
        if (!getIntent().hasExtra("CustomerID")) {
            if (customerDetails.getCustomer_profile() != null && !customerDetails.getCustomer_profile().isEmpty() && !customerDetails.getCustomer_profile().equals("")) {
                Log.e("RESPONSE", "UserPic-" + customerDetails.getCustomer_profile());
                // Cache use is switched off on disk and in memory, so a replaced profile picture
                // is fetched again.
                Glide.with(this)
                        .load("https://backend.example/images/14/customer_profile/"+customerDetails.getCustomer_profile())
                        .apply(requestOptions)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .into(UserPic);
            }

            if (customerDetails.getProduct_price() != null && !customerDetails.getProduct_price().isEmpty() && !customerDetails.getProduct_price().equals("")) {
                Log.e("RESPONSE", " Price ");
                ProductPrice.setText(customerDetails.getProduct_price());

            }

            if (customerDetails.getDown_payment() != null && !customerDetails.getDown_payment().isEmpty() && !customerDetails.getDown_payment().equals("")) {
                DownPayment.setText(customerDetails.getDown_payment());
            }

            if (customerDetails.getBalance_amt() != null && !customerDetails.getBalance_amt().isEmpty() && !customerDetails.getBalance_amt().equals("")) {
                RestAmount.setText(customerDetails.getBalance_amt());
            }

            if (customerDetails.getMonth() != null && !customerDetails.getMonth().isEmpty() && !customerDetails.getMonth().equals("")) {
                NoOfEmi.setText(customerDetails.getMonth());
            }

            if (customerDetails.getInterest_rate() != null && !customerDetails.getInterest_rate().isEmpty() && !customerDetails.getInterest_rate().equals("")) {
                InterestRate.setText(customerDetails.getInterest_rate());
            }

            if (customerDetails.getTotal_emi_amt() != null && !customerDetails.getTotal_emi_amt().isEmpty() && !customerDetails.getTotal_emi_amt().equals("")) {
                TotalEMI.setText(customerDetails.getTotal_emi_amt());
            }

            if (customerDetails.getEmi_amount() != null && !customerDetails.getEmi_amount().isEmpty() && !customerDetails.getEmi_amount().equals("")) {
                MonthlyEMIAmount.setText(customerDetails.getEmi_amount());
            }
            if (customerDetails.getCity() != null && !customerDetails.getCity().isEmpty() && !customerDetails.getCity().equals("")) {
                City.setText(customerDetails.getCity());
            }
            if (customerDetails.getEmi_date() != null && !customerDetails.getEmi_date().isEmpty() && !customerDetails.getEmi_date().equals("")) {
                // Replaces whatever the schedule listener or loadDatePick wrote into the due date
                // above.
                EMIDueDate.setText(customerDetails.getEmi_date());
            }
            // Setting the switch fires its listener, which copies the state into
            // schedule_lock_status.
            if (customerDetails.getSchedule_lock_status() != null && !customerDetails.getSchedule_lock_status().isEmpty() && !customerDetails.getSchedule_lock_status().equals("")) {
                if (customerDetails.getSchedule_lock_status().equals("1")) {
                    switch1.setChecked(true);
                }
                else {
                    switch1.setChecked(false);
                }

            }

        }

        // Loads asynchronously; the saved financer is selected when the list arrives.
        financer_list();
        // Skip opens the signature screen with an empty product price and closes this one without
        // saving anything.
        Skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(UpdateCustomerActivity.this, SignatureCustomerActivity.class);
                intent.putExtra("BeforeInactive", false);
                intent.putExtra("CustomerID", CustomerID);
                intent.putExtra("IMEI", IMEI);
                intent.putExtra("IMEI2", IMEI2);
                intent.putExtra("SignatureFlag", 1);
                intent.putExtra("product_price", "");
                intent.putExtra("app_type", app_type);
                intent.putExtra("status", status);
                startActivity(intent);
                finish();
            }
        });

        // Android 13 and later ask for camera and media-image permission one at a time; older
        // versions ask for the whole batch at once. Both routes end in the photo chooser.
        UserPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    getPermission();
                else
                    checkAllNecessaryPermissions();
            }
        });

        Submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (CheckAllFields()) {
                    // Copied before any request starts, because the requests read these fields
                    // later.
                    product_price = ProductPrice.getText().toString();
                    down_payment = DownPayment.getText().toString();
                    balance_amt = RestAmount.getText().toString();
                    emi_months = NoOfEmi.getText().toString();
                    interest_rate = InterestRate.getText().toString();
                    total_emi_amt = TotalEMI.getText().toString();
                    per_month_emi = MonthlyEMIAmount.getText().toString();
                    emi_due_date = EMIDueDate.getText().toString();
                    customer_city = City.getText().toString();

                    if (CommonUtil.isOnline(UpdateCustomerActivity.this)) {
                        if (!Flag) {
                            update_customer_details(null);
                        } else {
                            // A picked photo goes first: upload_pic sends the scaled file and, on
                            // success, calls update_customer_details. If no photo was picked, or
                            // getBitmapFile made no file, the details are saved without one.
                            if (picturePath != null) {
                                File pic = getBitmapFile();
                                if (pic != null && pic.exists()) {
                                    Log.e("RESPONSE", "path" + pic);
                                    upload_pic(pic);
                                } else {
                                    Log.e("RESPONSE", "no path");
                                    update_customer_details(null);
                                }
                            } else {
                                Log.e("RESPONSE", "no path");
                                update_customer_details(null);
                            }
                        }
                    } else {
                        // Offline, nothing is sent and the form stays as it is.
                        Toast.makeText(UpdateCustomerActivity.this, getString(R.string.NoInternet), Toast.LENGTH_LONG).show();
                    }
                }
            }
        });
    }

    /**
     * Sets the earliest pickable due date to day 1 of the month that is months ahead, keeping the
     * current time of day, and clears the due date. From the 20th of any month with months = 1,
     * the picker opens on the 1st of the next month and cannot go earlier.
     */
    private void loadDatePick(int months){
        calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, months);
        int day = calendar.getActualMinimum(Calendar.DAY_OF_MONTH);
        int month = calendar.get(Calendar.MONTH);
        int year = calendar.get(Calendar.YEAR);
        calendar.set(year, month, day);
        dialog = new DatePickerDialog(this, date, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        dialog.getDatePicker().setMinDate(calendar.getTimeInMillis());
        EMIDueDate.setText("");
    }

    /**
     * Fixes the due date at today plus days and writes it as d-M-yyyy with no zero padding, the
     * same form as onDateSet. From the 20th of a 30-day month, days = 15 gives the 5th of the next
     * month, with the month written one-based. The rebuilt picker cannot go earlier than that
     * date.
     */
    private void loadDueDateInDays(int days){
        calendar = Calendar.getInstance();
        int day = calendar.get(Calendar.DATE);
        int month = calendar.get(Calendar.MONTH);
        int year = calendar.get(Calendar.YEAR);
        calendar.set(year, month, day);
        calendar.add(Calendar.DATE,days);
        dialog = new DatePickerDialog(this, date, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        dialog.getDatePicker().setMinDate(calendar.getTimeInMillis());

        int dueDay = calendar.get(Calendar.DATE);
        int dueMonth = calendar.get(Calendar.MONTH);
        int dueYear = calendar.get(Calendar.YEAR);

        EMIDueDate.setText(dueDay + "-" + (dueMonth + 1) + "-" + dueYear);
    }

    /**
     * Like loadDatePick, but the earliest date is today plus day days instead of a month start;
     * the due date is cleared for the user to pick.
     */
    private void loadDatePickDay(int day){
        calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE,day);
        dialog = new DatePickerDialog(this, date, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        dialog.getDatePicker().setMinDate(calendar.getTimeInMillis());
        EMIDueDate.setText("");
    }

    /**
     * Writes the picked date as d-M-yyyy. DatePicker months are zero-based, so month+1 is used.
     */
    DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            try {
                if (emi_type.equalsIgnoreCase("3")) {
                    EMIDueDate.setText(dayOfMonth + "-" + (month + 1) + "-" + year);
                } else {
                    EMIDueDate.setText(dayOfMonth + "-" + (month + 1) + "-" + year);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * The up arrow closes the screen without saving.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Recomputes the balance, total and per-instalment amounts from the price, down payment,
     * interest rate and instalment count. Empty fields count as 0. Text that is not a number
     * throws NumberFormatException, which the calling watcher drops until the text parses.
     */
    private void calcResult() throws NumberFormatException {

        Editable RestAmountText = RestAmount.getText();
        Editable NoOfEmiText = NoOfEmi.getText();
        Editable InterestRateText = InterestRate.getText();
        Editable ProductPriceText = ProductPrice.getText();
        Editable DownPaymentText = DownPayment.getText();
        Editable MonthlyEMIAmountText = MonthlyEMIAmount.getText();
        Editable TotalEMIText = TotalEMI.getText();

        double RestAmount_ = 0.0;
        double NoOfEmi_ = 0.0;
        double InterestRate_ = 0.0;
        double ProductPrice_ = 0.0;
        double DownPayment_ = 0.0;
        double MonthlyEMIAmount_ = 0.0;
        double TotalEMI_ = 0.0;

        if (RestAmountText != null) {
            if(RestAmountText.length()>=1)
                RestAmount_ = Double.parseDouble(RestAmountText.toString());
        }

        if (InterestRateText != null) {
            if(InterestRateText.length()>=1)
                InterestRate_ = Double.parseDouble(InterestRateText.toString());
        }

        if (NoOfEmiText != null) {
            if(NoOfEmiText.length()>=1)
                NoOfEmi_ = Double.parseDouble(NoOfEmiText.toString());
        }

        if (ProductPriceText != null) {
            if(ProductPriceText.length()>=1)
                ProductPrice_ = Double.parseDouble(ProductPriceText.toString());
        }

        if (DownPaymentText != null) {
            if(DownPaymentText.length()>=1)
                DownPayment_ = Double.parseDouble(DownPaymentText.toString());
        }

        if (MonthlyEMIAmountText != null) {
            if(MonthlyEMIAmountText.length()>=1)
                MonthlyEMIAmount_ = Double.parseDouble(MonthlyEMIAmountText.toString());
        }

        if (TotalEMIText != null) {
            if(TotalEMIText.length()>=1)
                TotalEMI_ = Double.parseDouble(TotalEMIText.toString());
        }


        // Example: price 10000, down payment 2000, interest 12 and count 8 give a balance of 8000,
        // a total of 12/100*8000+8000 = 8960 and an amount of 8960/8 = 1120. Interest is a flat
        // share of the balance. The balance, total and amount parsed above are overwritten, so
        // only price, down payment, rate and count decide the result.
        RestAmount_ = ProductPrice_ - DownPayment_;
        TotalEMI_ = InterestRate_ / 100 * RestAmount_ + RestAmount_;
        MonthlyEMIAmount_ = TotalEMI_ / NoOfEmi_;


        RestAmount.setText(Double.toString(RestAmount_));
        // The formatted two-decimal text replaces the raw value written just above. It always has a
        // decimal point, whatever the device's locale, so the next calcResult can parse it.
        RestAmount.setText(String.format(Locale.US, "%1.2f", RestAmount_));

        TotalEMI.setText(Double.toString(TotalEMI_));
        TotalEMI.setText(String.format(Locale.US, "%1.2f", TotalEMI_));

        MonthlyEMIAmount.setText(Double.toString(MonthlyEMIAmount_));
        MonthlyEMIAmount.setText(String.format(Locale.US, "%1.2f", MonthlyEMIAmount_));


        // A count of 0 with a non-zero total divides to infinity, which String.format writes as
        // "Infinity"; clearing it leaves the amount empty, so CheckAllFields reports it missing.
        if(MonthlyEMIAmount.getText().toString().equals("Infinity")){
            MonthlyEMIAmount.setText("");
        }
    }

    // recalculates the EMI figures when the product price or interest rate changes
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            try {
                calcResult();
            } catch (NumberFormatException e) {
                // partial input such as "."
            }
        }
    };

    /**
     * A down payment above the price shows a toast and clears the field. The clear fires this
     * watcher again with a down payment of 0, which recalculates. Equal values pass and give a
     * balance of 0.
     */
    TextWatcher downPaymentWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            try {
                Editable DownPaymentText = DownPayment.getText();
                Editable ProductPriceText = ProductPrice.getText();

                double ProductPrice_ = 0.0;
                double DownPayment_ = 0.0;

                if (ProductPriceText != null) {
                    if(ProductPriceText.length()>=1)
                        ProductPrice_ = Double.parseDouble(ProductPriceText.toString());
                }

                if (DownPaymentText != null) {
                    if(DownPaymentText.length()>=1)
                        DownPayment_ = Double.parseDouble(DownPaymentText.toString());
                }

                if((ProductPrice_-DownPayment_)<0.0) {
                    Toast.makeText(getApplicationContext(), getString(R.string.DownPaymentLessThanProductPrice), Toast.LENGTH_LONG).show();
                    DownPayment.setText("");
                }else {
                    calcResult();
                }
            } catch (NumberFormatException e) {
                // partial input such as "."
            }
        }
    };

    /**
     * Under Weekly, a count above 4, such as 5, shows a toast and resets the count to 0; the reset
     * re-enters this watcher and recalculates with 0. A count such as 2.5 fails Integer.parseInt
     * and is ignored. Other schedules recalculate directly, and their limit of 24 is checked only
     * at Submit.
     */
    TextWatcher noOfEmiWatcher = new TextWatcher() {
         @Override
         public void beforeTextChanged(CharSequence s, int start, int count, int after) {

         }

         @Override
         public void onTextChanged(CharSequence s, int start, int before, int count) {

         }

         @Override
         public void afterTextChanged(Editable s) {
             try {
                 if(Weekly.isChecked()){
                     Editable NoOfEmiText = NoOfEmi.getText();
                     if(NoOfEmiText!=null && NoOfEmiText.length()>=1 ){
                         if(Integer.parseInt(NoOfEmiText.toString())>4){
                             Toast.makeText(getApplicationContext(), getString(R.string.WeekError), Toast.LENGTH_LONG).show();
                             NoOfEmi.setText("0");
                         }else{
                             calcResult();
                         }
                     }
                     else {
                         calcResult();
                     }
                 }else {
                     calcResult();
                 }
             } catch (NumberFormatException e) {
                 // partial input such as "."
             }
         }
     };

    /**
     * Scales bitmap to exactly 300 by 400 pixels, writes it as a quality-100 JPEG and returns the
     * file. Each axis scales on its own: 1200x1600 shrinks by 0.25 on both, while 1600x1200
     * shrinks by 0.1875 across and about 0.333 down. Any failure, including a null bitmap, returns
     * null.
     */
    public File getBitmapFile() {
        try {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int newWidth = 300;
            int newHeight = 400;

            // calculate the scale
            float scaleWidth = ((float) newWidth) / width;
            float scaleHeight = ((float) newHeight) / height;

            // create a matrix for the manipulation
            Matrix matrix = new Matrix();
            // resize the bit map
            matrix.postScale(scaleWidth, scaleHeight);

            Bitmap scaledBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);

            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);

            // Android 11 and later use the public Pictures folder, older versions the app's
            // external cache. createImageFile uses the same folders with the name IMEI_.jpg, so
            // the camera file and this one do not overwrite each other.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
                photoFile_Compressed = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + File.separator + IMEI + ".jpg");
            else
                photoFile_Compressed = new File(getExternalCacheDir() + File.separator+IMEI + ".jpg");

            // Any earlier file of this name is replaced.
            if (photoFile_Compressed.exists()) {
                try {
                    photoFile_Compressed.delete();
                } catch (Exception e) {

                }
            }

            photoFile_Compressed.createNewFile();

            // The stream is closed even if the write throws; the outer catch then makes the result
            // null.
            try (FileOutputStream fo = new FileOutputStream(photoFile_Compressed)) {
                fo.write(bytes.toByteArray());
            }
        } catch (Exception e) {
            e.printStackTrace();
            // no earlier file stands in for the photo that failed
            photoFile_Compressed = null;
        }

        return photoFile_Compressed;
    }

    /**
     * Requests only the permissions not yet granted; when none are missing, the chooser opens at
     * once. The answer returns to onRequestPermissionsResult under PERMISSIONS_REQUEST_CODE.
     */
    public void checkAllNecessaryPermissions() {
        ArrayList<String> permissions = new ArrayList<String>();

        for (String permission : allReqPermissions) {
            if (!checkPermission(permission)) {
                permissions.add(permission);
            }
        }

        if (permissions.size() > 0) {
            ActivityCompat.requestPermissions(this, permissions.toArray(new String[0]), PERMISSIONS_REQUEST_CODE);
        } else {
            load();
        }
    }

    /**
     * Shows the photo-source chooser. loadChoosePhoto matches these labels by text, so the
     * literals here and there must change together.
     */
    private void load(){
        options = new CharSequence[]{"Take Photo", "Choose from Gallery", "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(UpdateCustomerActivity.this);
        builder.setTitle("Choose Profile Photo");
        builder.setItems(options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                Dialog = dialog;
                Item = item;
                loadChoosePhoto();
            }
        });
        builder.show();
    }

    /**
     * Dispatches on the label at the index stored by the click handler; the camera path falls back
     * to the gallery inside openCamera.
     */
    private void loadChoosePhoto(){
        if (options[Item].equals("Take Photo")) {
            openCamera();
        } else if (options[Item].equals("Choose from Gallery")) {
            loadGallery();
        } else if (options[Item].equals(getResources().getString(R.string.Cancel))) {
            Dialog.dismiss();
        }
    }

    /**
     * Creates the target file and hands the camera app a FileProvider content URI for it with
     * write permission. If the file or URI cannot be made, or no camera app starts, a toast shows
     * and the gallery opens instead.
     */
    private void openCamera() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        try {
            photoFile = createImageFile();
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, Constant.fileProvider, photoFile));
            takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            startActivityForResult(takePictureIntent, TAKE_PHOTO_RESULT);
        }catch (Exception e){
            Toast.makeText(getApplicationContext(), getResources().getString(R.string.TakePhotoNotAvailable), Toast.LENGTH_LONG).show();
            loadGallery();
        }
    }

    /**
     * Lets the user pick from the MediaStore images; the result arrives under
     * CHOOSE_GALLERY_RESULT.
     */
    private void loadGallery(){
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, CHOOSE_GALLERY_RESULT);
    }

    /**
     * Creates an empty IMEI_.jpg, deleting any previous one, and sets picturePath to it before the
     * camera writes anything. After a cancelled capture, picturePath still points at this empty
     * file.
     */
    private File createImageFile() throws IOException {
        File image;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
            image = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + File.separator + IMEI + "_.jpg");
        else
            image = new File(getExternalCacheDir() + File.separator+IMEI + "_.jpg");

        if (image.exists()) {
            try {
                image.delete();
            } catch (Exception e) {

            }
        }
        image.createNewFile();
        picturePath = image.getAbsolutePath();
        return image;
    }

    /**
     * Request code 2 is the pre-Android-13 batch. A refused or cancelled single permission (no
     * results) stops the chain; once granted, the single-permission codes all re-enter
     * getPermission, which asks for the next missing permission or opens the chooser once all are
     * granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSIONS_REQUEST_CODE) {
            if (!checkPermissionsGranted())
                Toast.makeText(getApplicationContext(), getString(R.string.CameraPermissionRequired), Toast.LENGTH_LONG).show();
            else
                load();
        } else if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED)
            Toast.makeText(getApplicationContext(), getString(R.string.CameraPermissionRequired), Toast.LENGTH_LONG).show();
        else if(requestCode == PERMISSION_REQUEST_CAMERA)
            getPermission();
        else if(requestCode == PERMISSION_REQUEST_MEDIA_FILE)
            getPermission();
        else if(requestCode == PERMISSION_REQUEST_READ_STORAGE)
            getPermission();
        else if(requestCode == PERMISSION_REQUEST_WRITE_STORAGE)
            getPermission();
        else
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * True only when every permission in the batch list is granted.
     */
    public boolean checkPermissionsGranted() {
        for (String permission : allReqPermissions) {
            if (!checkPermission(permission))
                return false;
        }
        return true;
    }

    private boolean checkPermission(String permission) {
        return (PackageManager.PERMISSION_GRANTED == ActivityCompat.checkSelfPermission(getApplicationContext(), permission));
    }

    /**
     * Only the camera target survives recreation; bitmap and picturePath are rebuilt from it in
     * onActivityResult.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("photoFile", photoFile);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled capture leaves the shown picture and bitmap unchanged.
        if (requestCode == TAKE_PHOTO_RESULT) {
            if (resultCode == RESULT_OK) {

                picturePath = photoFile.getAbsolutePath();

                // If rotateImage throws or returns null, the file is shown directly by path and
                // bitmap stays null, so this photo yields no upload file.
                ImageRotator imageRotator = new ImageRotator();

                try {
                    bitmap = imageRotator.rotateImage(picturePath);
                }catch (Exception e){
                    bitmap = null;
                }

                if(bitmap==null) {
                    Log.e("RESPONSE", "onActivityResult1: " + photoFile.getAbsolutePath());

                    Glide.with(this)
                            .load(photoFile.getAbsolutePath())
                            .apply(requestOptions)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .skipMemoryCache(true)
                            .into(UserPic);
                } else {
                    Log.e("RESPONSE", "onActivityResult2: " + bitmap);
                    UserPic.setImageDrawable(null);

                    Glide.with(this)
                            .load(bitmap)
                            .apply(requestOptions)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .skipMemoryCache(true)
                            .into(UserPic);
                }
            }
        } else if (requestCode == CHOOSE_GALLERY_RESULT) {
            // The picked URI is resolved to a file path through the MediaStore DATA column, then
            // goes through the same rotate-and-show steps as the camera. When rotation gives no
            // bitmap, the file is decoded without rotation and kept, so a gallery photo can still
            // be uploaded.
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    Uri pickedImage = data.getData();
                    String[] filePathColumn = {MediaStore.Images.Media.DATA};

                    if (pickedImage != null) {
                        Cursor cursor = getContentResolver().query(pickedImage, filePathColumn, null, null, null);
                        if (cursor != null) {
                            cursor.moveToFirst();
                            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                            picturePath = cursor.getString(columnIndex);

                            ImageRotator imageRotator = new ImageRotator();

                            try {
                                bitmap = imageRotator.rotateImage(picturePath);
                            }catch (Exception e){
                                bitmap = null;
                            }

                            if(bitmap==null) {
                                Log.e("RESPONSE", "onActivityResult1: " + picturePath);
                                bitmap = BitmapFactory.decodeFile(picturePath);

                                Glide.with(this)
                                        .load(bitmap)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                                        .skipMemoryCache(true)
                                        .into(UserPic);
                            } else {
                                Log.e("RESPONSE", "onActivityResult2: " + bitmap);
                                UserPic.setImageDrawable(null);

                                Glide.with(this)
                                        .load(bitmap)
                                        .apply(requestOptions)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                                        .skipMemoryCache(true)
                                        .into(UserPic);
                            }
                            cursor.close();
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends the photo as the "customer_profile" multipart part through the second client. Progress
     * shows and Submit hides for the whole chain: on a "success" answer the details update
     * follows, and only its response restores Submit. Any other answer, a failure or an exception
     * restores Submit with the server message or the generic error.
     */
    public void upload_pic(File customer_pic) {
        try {
            Message.setText(getString(R.string.PleaseWaitUpdatingCustomerEmiDetails));
            progressLayout.setVisibility(View.VISIBLE);
            Submit.setVisibility(View.GONE);

            MultipartBody.Part image;
            if(customer_pic!=null) {
                RequestBody requestImage = RequestBody.create(MediaType.parse("image/*"), customer_pic);
                image = MultipartBody.Part.createFormData("customer_profile", customer_pic.getName(), requestImage);
            }else {
                // A null file becomes an empty text part under the same name, so the part is
                // always present.
                image = MultipartBody.Part.createFormData("customer_profile", "", RequestBody.create(MediaType.parse("text/plain"), ""));
            }

            RequestBody customer_pic_ = RequestBody.create(MediaType.parse("text/plain"), "");
            RequestBody AccountID_ = RequestBody.create(MediaType.parse("text/plain"), AccountID);
            RequestBody MPIN_ = RequestBody.create(MediaType.parse("text/plain"), MPIN);

            String customer_id="14";
            RequestBody CustomerID_ = RequestBody.create(MediaType.parse("text/plain"), customer_id);

            retrofit2.Call<CommonPost> call = RetrofitClient2.getPostService().update_customer_details(image, customer_pic_, AccountID_, MPIN_, CustomerID_,"YOUR_API_KEY");
            call.enqueue(new Callback<CommonPost>() {
                @Override
                public void onResponse(retrofit2.Call<CommonPost> call, Response<CommonPost> response) {
                    try {
                        Log.e("RESPONSE", String.valueOf(response.isSuccessful()));
                        Log.e("RESPONSE", response.message());
                        if (response.isSuccessful()) {
                            CommonPost dto = response.body();
                            Log.e("RESPONSE", dto.getResponse());
                            Log.e("RESPONSE", dto.getMessage());

                            // A missing body makes getResponse throw, and the catch below turns
                            // that into the generic error.
                            if (dto.getResponse().equalsIgnoreCase("success")) {
                                update_customer_details(customer_pic);
                            } else {
                                progressLayout.setVisibility(View.GONE);
                                Submit.setVisibility(View.VISIBLE);
                                Toast.makeText(UpdateCustomerActivity.this, dto.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            progressLayout.setVisibility(View.GONE);
                            Submit.setVisibility(View.VISIBLE);
                            Toast.makeText(UpdateCustomerActivity.this, response.message(), Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        progressLayout.setVisibility(View.GONE);
                        Submit.setVisibility(View.VISIBLE);
                        Log.e("RESPONSE", "onResponse - " + e.getMessage());
                        Toast.makeText(UpdateCustomerActivity.this, getString(R.string.Something_Went_Wrong), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(retrofit2.Call<CommonPost> call, Throwable t) {
                    progressLayout.setVisibility(View.GONE);
                    Submit.setVisibility(View.VISIBLE);
                    Log.e("RESPONSE", "onFailure - " + t.getMessage());
                    Toast.makeText(UpdateCustomerActivity.this, getString(R.string.Something_Went_Wrong), Toast.LENGTH_SHORT).show();
                }
            });
        } catch (Exception e) {
            // An error while building or queueing the request restores Submit the same way.
            progressLayout.setVisibility(View.GONE);
            Submit.setVisibility(View.VISIBLE);
            Log.e("RESPONSE", "Exception - " + e.getMessage());
            Toast.makeText(this, getString(R.string.Something_Went_Wrong), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Confirms before calling upload_pic and adds the ProfilePic text to the message when no file
     * is given. The positive button is labelled No and only dismisses; the negative button is
     * labelled Yes and starts the upload. The dialog cannot be cancelled by tapping outside it.
     */
    private void upload(File customer_pic) {
        try {
            String title = "";
            if (customer_pic == null) {
                title = getString(R.string.ProfilePic);
            }
            new AlertDialog.Builder(UpdateCustomerActivity.this)
                    .setIcon(R.drawable.app_icon)
                    .setTitle(getString(R.string.Alert))
                    .setMessage(getString(R.string.UploadPicTitle) + " " + title)
                    .setCancelable(false)
                    .setPositiveButton(getString(R.string.No), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }

                    })
                    .setNegativeButton(getString(R.string.Yes), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            upload_pic(customer_pic);
                            dialog.dismiss();
                        }
                    })
                    .show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks run in a fixed order and stop at the first problem, each with its own toast:
     * financer, price, amount, total, interest, count, count limit, due date, city. A count of 30
     * is refused. A count that is not an integer, such as 2.5, skips the limit check and passes.
     */
    private boolean CheckAllFields() {

        if (financer_name ==null) {
            Toast.makeText(UpdateCustomerActivity.this, getString(R.string.EnterFinancer), Toast.LENGTH_LONG).show();
            return false;
        }
        if (ProductPrice.length() == 0) {
            Toast.makeText(UpdateCustomerActivity.this, getString(R.string.EnterProductPrice), Toast.LENGTH_LONG).show();
            return false;
        }

        if (MonthlyEMIAmount.length() == 0) {
            Toast.makeText(UpdateCustomerActivity.this, getString(R.string.EnterEMIAmount), Toast.LENGTH_LONG).show();
            return false;
        }

        if (TotalEMI.length() == 0) {
            Toast.makeText(UpdateCustomerActivity.this, getString(R.string.EnterTotalEMIAmount), Toast.LENGTH_LONG).show();
            return false;
        }

        if (InterestRate.length() == 0) {
            Toast.makeText(UpdateCustomerActivity.this, getString(R.string.EnterInterestRate), Toast.LENGTH_LONG).show();
            return false;
        }

        if (NoOfEmi.length() == 0) {
            Toast.makeText(UpdateCustomerActivity.this, getString(R.string.EnterNumberOfEMI), Toast.LENGTH_LONG).show();
            return false;
        }

        try {
            int NoOfEmi_ = Integer.parseInt(NoOfEmi.getText().toString().trim());

            if(NoOfEmi_>24) {
                Toast.makeText(UpdateCustomerActivity.this, getString(R.string.NumberOfEmiMustBelow), Toast.LENGTH_LONG).show();
                return false;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        if (EMIDueDate.length() == 0) {
            Toast.makeText(UpdateCustomerActivity.this, getResources().getString(R.string.EMIDateCheck), Toast.LENGTH_SHORT).show();
            return false;
        }
        if (City.length() == 0) {
            Toast.makeText(UpdateCustomerActivity.this, getResources().getString(R.string.EnterCity), Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }

    /**
     * Posts the captured values through the first client, with the schedule code from the buttons,
     * the photo file name, the switch state, account, customer and MPIN. Only the photo's name is
     * sent here; the file itself travels in upload_pic. The progress view hides as soon as any
     * answer arrives.
     */
    public void update_customer_details(File customer_pic) {
        try {
            String customer_pic_ = "";
            if (customer_pic != null) {
                customer_pic_ = customer_pic.getName();
            }

            //        0-Monthly
            //        1-Bi-Monthly
            //        2-Weekly
            //        3-Daily

            String emi_type = "0";

            // Daily is tested first; the codes match those that onCreate restores from the record.
            if (Daily.isChecked()) {
                emi_type = "3";
            } else if (Weekly.isChecked()) {
                emi_type = "2";
            } else if (HalfMonthly.isChecked()) {
                emi_type = "1";
            } else {
                emi_type = "0";
            }

            String sd_cardno_ = "";

            Call<CommonPost> call = RetrofitClient.getPostService().customer_emi_update(financer_name, product_price, down_payment, balance_amt, emi_type, emi_months, interest_rate, total_emi_amt, per_month_emi, emi_due_date, customer_city, customer_pic_, sd_cardno_, AccountID, CustomerID, MPIN,schedule_lock_status,"YOUR_API_KEY");
            call.enqueue(new Callback<CommonPost>() {
                @Override
                public void onResponse(Call<CommonPost> call, Response<CommonPost> response) {
                    try {
                        progressLayout.setVisibility(View.GONE);
                        Submit.setVisibility(View.VISIBLE);
                        Log.e("RESPONSE", String.valueOf(response.isSuccessful()));
                        Log.e("RESPONSE", response.message());
                        if (response.isSuccessful()) {
                            CommonPost dto = response.body();
                            Log.e("RESPONSE", dto.getResponse());
                            Log.e("RESPONSE", dto.getMessage());

                            // Success without Flag just closes the screen. With Flag, the camera
                            // and scaled files are deleted, then a screen started with a
                            // CustomerID opens the signature screen with the saved price. One
                            // started with a record returns RESULT_OK with Flag true. A
                            // non-success answer keeps the screen open with the server message.
                            if (dto.getResponse().equalsIgnoreCase("success")) {
                                Toast.makeText(UpdateCustomerActivity.this, dto.getMessage(), Toast.LENGTH_SHORT).show();
                                if (!Flag) {
                                    finish();
                                } else {
                                    if (photoFile != null) {
                                        if (photoFile.exists()) {
                                            try {
                                                photoFile.delete();
                                            } catch (Exception e) {

                                            }
                                        }
                                    }

                                    if (photoFile_Compressed != null) {
                                        if (photoFile_Compressed.exists()) {
                                            try {
                                                photoFile_Compressed.delete();
                                            } catch (Exception e) {

                                            }
                                        }
                                    }

                                    if (getIntent().hasExtra("CustomerID")) {
                                        Intent intent = new Intent(UpdateCustomerActivity.this, SignatureCustomerActivity.class);
                                        intent.putExtra("BeforeInactive", false);
                                        intent.putExtra("CustomerID", CustomerID);
                                        intent.putExtra("IMEI", IMEI);
                                        intent.putExtra("IMEI2", IMEI2);
                                        intent.putExtra("SignatureFlag", 1);
                                        intent.putExtra("product_price", product_price);
                                        intent.putExtra("app_type", app_type);
                                        intent.putExtra("status", status);
                                        startActivity(intent);
                                        finish();
                                    } else {
                                        Intent intent = new Intent();
                                        intent.putExtra("Flag", true);
                                        setResult(RESULT_OK, intent);
                                        finish();
                                    }
                                }
                            } else {
                                Toast.makeText(UpdateCustomerActivity.this, dto.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(UpdateCustomerActivity.this, response.message(), Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        progressLayout.setVisibility(View.GONE);
                        Submit.setVisibility(View.VISIBLE);
                        Toast.makeText(UpdateCustomerActivity.this, getString(R.string.Something_Went_Wrong), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<CommonPost> call, Throwable t) {
                    progressLayout.setVisibility(View.GONE);
                    Submit.setVisibility(View.VISIBLE);
                    Toast.makeText(UpdateCustomerActivity.this, getString(R.string.Something_Went_Wrong), Toast.LENGTH_SHORT).show();
                }
            });
        } catch (Exception e) {
            progressLayout.setVisibility(View.GONE);
            Submit.setVisibility(View.VISIBLE);
            Toast.makeText(this, getString(R.string.Something_Went_Wrong), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * A failed request, or an answer that cannot be read, shows the generic error. The spinner
     * stays empty and financer_name stays null, so saving is blocked with the "enter financer"
     * toast.
     */
    private void financer_list() {
        try {
            Log.e("RESPONSE", "financer_list");
            Call<FinancerPost> call = RetrofitClient.getPostService().financer_list("","YOUR_API_KEY");
            call.enqueue(new Callback<FinancerPost>() {
                @Override
                public void onResponse(Call<FinancerPost> call, Response<FinancerPost> response) {
                    try {
                        Log.e("RESPONSE", String.valueOf(response.isSuccessful()));
                        Log.e("RESPONSE", response.message());
                        if (response.isSuccessful()) {
                            FinancerPost dto = response.body();
                            // A body without a response field is skipped quietly; an empty list
                            // leaves the spinner unfilled.
                            if(dto.getResponse()!=null) {
                                Log.e("RESPONSE", dto.getResponse());
                                Log.e("RESPONSE", dto.getMessage());

                                if (dto.getResponse().equalsIgnoreCase("success")) {
                                    if (dto.getData()!=null && dto.getData().size()>0) {
                                        loadFinancerlist(dto.getData());
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        Toast.makeText(UpdateCustomerActivity.this, getString(R.string.Something_Went_Wrong), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<FinancerPost> call, Throwable t) {
                    Toast.makeText(UpdateCustomerActivity.this, getString(R.string.Something_Went_Wrong), Toast.LENGTH_SHORT).show();
                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * Fills the spinner and keeps financer_name in step with the selection. A spinner reports its
     * first selection once laid out, so financer_name normally takes the first entry without a
     * tap. In edit mode the entry whose name equals the saved one, ignoring case, is selected; if
     * several match, the last one wins.
     */
    private void loadFinancerlist(ArrayList<FinancerResult> results) {
        financerResults = results;
        FinancerAdapter adapter = new FinancerAdapter(this, R.layout.spinner_list_item, financerResults);
        spinnerFL.setAdapter(adapter);
        spinnerFL.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                financer_name = financerResults.get(position).getFinancer_name();
                ((TextView) parent.getChildAt(0)).setTextColor(Color.BLACK);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });


        if (!getIntent().hasExtra("CustomerID")) {
            for (int i=0;i<financerResults.size();i++) {
                if (customerDetails.getFinancer_name() != null && !customerDetails.getFinancer_name().isEmpty() && !customerDetails.getFinancer_name().equals("")) {
                    if (customerDetails.getFinancer_name().equalsIgnoreCase(financerResults.get(i).getFinancer_name())) {
                        spinnerFL.setSelection(i);
                    }
                }
            }
        }
    }

    /**
     * Single-permission codes for getPermission; onRequestPermissionsResult sends each granted one
     * back into getPermission.
     */
    private final int PERMISSION_REQUEST_CAMERA = 101;
    private final int PERMISSION_REQUEST_WRITE_STORAGE = 102;
    private final int PERMISSION_REQUEST_READ_STORAGE = 103;
    private final int PERMISSION_REQUEST_MEDIA_FILE = 104;
    /**
     * Asks for one missing permission at a time and opens the chooser once nothing is missing;
     * each grant re-enters here, so the chain walks the list. On Android 13 and later the order is
     * camera, then READ_MEDIA_IMAGES; below that it is camera, read storage, then write storage. A
     * refusal ends the chain with a toast.
     */
    private void getPermission(){
        int hasWriteStoragePermission, hasReadStoragePermission, hasMediaPermission,hasCameraPermission = 0;
        hasCameraPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        hasMediaPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES);
        hasReadStoragePermission = ContextCompat.checkSelfPermission(this,Manifest.permission.READ_EXTERNAL_STORAGE);
        hasWriteStoragePermission = ContextCompat.checkSelfPermission(this,Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            if (hasCameraPermission == PackageManager.PERMISSION_DENIED) {
                ActivityCompat.requestPermissions(this,new String[]{Manifest.permission.CAMERA},PERMISSION_REQUEST_CAMERA);
            } else {
                if (hasMediaPermission == PackageManager.PERMISSION_DENIED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_MEDIA_IMAGES}, PERMISSION_REQUEST_MEDIA_FILE);
                } else {
                    load();
                }
            }
        }else {
            if (hasCameraPermission == PackageManager.PERMISSION_DENIED) {
                ActivityCompat.requestPermissions(this,new String[]{Manifest.permission.CAMERA},PERMISSION_REQUEST_MEDIA_FILE);
            }else {
                if (hasReadStoragePermission == PackageManager.PERMISSION_DENIED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSION_REQUEST_READ_STORAGE);
                } else {
                    if (hasWriteStoragePermission == PackageManager.PERMISSION_DENIED) {
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_WRITE_STORAGE);
                    } else {
                        load();
                    }
                }
            }
        }
    }


    /**
     * Daily schedule button, sent as code "3"; found in onCreate with the other schedule buttons.
     */
    private RadioButton Daily;
}
