/*
 * Collects a customer's name, mobile, email, two IMEIs and, for app type "2", a serial number,
 * then creates a new customer or updates an existing one through the Retrofit post service.
 * onCreate reads add or edit mode from the intent, fills the form from a serialized CustomerResult
 * when editing, and wires the buttons. Each scan button records a scanTarget and runs the
 * permission chain, which ends by starting ScanEmiActivity; onActivityResult writes the scanned
 * value into the matching field. Submit checks the fields in a fixed order and calls AddCustomer,
 * which reads stored credentials, sends the request and then opens UpdateCustomerActivity or
 * returns a result to the caller.
 */
package com.symezo.ftsskey.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.symezo.ftsskey.R;
import com.symezo.ftsskey.api.RetrofitClient;
import com.symezo.ftsskey.api.customer.CustomerResult;
import com.symezo.ftsskey.api.registration.RegisterPost;
import com.symezo.ftsskey.util.CommonUtil;
import com.symezo.ftsskey.util.SharedPrefs;
import com.google.android.material.textfield.TextInputEditText;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddCustomerActivity extends AppCompatActivity {
	
	private ImageView backImage;
	private TextView Title;
	private View add_customer_background;
	private TextInputEditText Fullname, Email, Mobile, ScanIMEI, ScanIMEI2, SerialNumber;
	private AppCompatButton Submit,Scan,Scan2, Scan3;
	private LinearLayout progressLayout,SerialNumberLayout;
	private TextView Message;
	private CommonUtil commonUtil;
	
	/**
	 * Read from the "EDIT" intent extra in onCreate; it picks the title, whether fields are
	 * prefilled, which endpoint AddCustomer calls and what happens after a successful response.
	 */
	private boolean EDIT = false;
	/**
	 * Set only in edit mode. Submit reads its app type and AddCustomer reads its id, both only
	 * when EDIT is true, so they depend on onCreate having loaded it.
	 */
	private CustomerResult customerDetails;
	
	/**
	 * These three are reloaded from SharedPrefs inside AddCustomer before each request, so a value
	 * stored after this screen opened is still picked up.
	 */
	private String MPIN           = "";
	private String AccountID     = "";
	private String AuthToken      = "";
	/**
	 * 0 until a scan button is tapped; getPermission reads it only after every needed permission
	 * is held.
	 */
	private int scanTarget = 0;
	/**
	 * Values "0", "1" and "2" are handled: "0" and "1" map to the two radio buttons, and "2" shows
	 * the serial number field and a different background.
	 */
	private String app_type = "0";
	
	/**
	 * These request codes are how onActivityResult tells which field a ScanEmiActivity result
	 * belongs to, since all three scans start the same activity.
	 */
	private static final int REQUEST_CODE_IMEI1 = 10;
	private static final int REQUEST_CODE_IMEI2 = 11;
	private static final int REQUEST_CODE_SERIAL_NUMBER = 12;
	private RadioGroup radioGroup;
	private RadioButton PowerLocker, PowerLocker3;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_add_customer);
		
		commonUtil = new CommonUtil();
		commonUtil.FLAG_SECURE(getWindow());
		
		EDIT         = getIntent().getBooleanExtra("EDIT", false);
		// An intent value replaces the default "0"; in edit mode the stored customer's app type
		// can replace it again below.
		if (getIntent().hasExtra("app_type")) {
			app_type = getIntent().getStringExtra("app_type");
		}
		
		backImage = findViewById(R.id.back_image);
		backImage.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v) {
				finish();
			}
		});
		
		Title = findViewById(R.id.Title);
		if(EDIT){
			Title.setText(getString(R.string.edit_customer));
		}else {
			Title.setText(getString(R.string.add_customer));
		}
		
		add_customer_background = findViewById(R.id.background_bg_02);
		Fullname        = findViewById(R.id.Fullname);
		Email           = findViewById(R.id.Email);
		Mobile          = findViewById(R.id.Mobile);
		SerialNumber    = findViewById(R.id.SerialNumber);
		SerialNumberLayout =  findViewById(R.id.SerialNumberLayout);
		ScanIMEI        = findViewById(R.id.ScanIMEI);
		ScanIMEI2       = findViewById(R.id.ScanIMEI2);
		Scan            = findViewById(R.id.Scan);
		Scan2           = findViewById(R.id.Scan2);
		Scan3           = findViewById(R.id.Scan3);
		PowerLocker     = findViewById(R.id.PowerLocker);
		PowerLocker3    = findViewById(R.id.PowerLocker3);
		radioGroup      = findViewById(R.id.radioGroup);
		Submit          = findViewById(R.id.Submit);
		progressLayout  = findViewById(R.id.progressLayout);
		Message         = findViewById(R.id.Message);
		if (EDIT) {
			radioGroup.setVisibility(View.VISIBLE);
			// In edit mode the caller must pass a CustomerResult under "CustomerDetails", because
			// its getters are called right away.
			customerDetails = (CustomerResult)getIntent().getExtras().getSerializable("CustomerDetails");
			Fullname.setText(customerDetails.getFullname());
			Email.setText(customerDetails.getEmail());
			Mobile.setText(customerDetails.getMobile());
			ScanIMEI.setText(customerDetails.getImei_slot());
			// A missing, empty or literal "null" value (any case) leaves the field blank, so the
			// text "null" is never shown as an IMEI.
			if (customerDetails.getImei_slot2() != null && !customerDetails.getImei_slot2().equalsIgnoreCase("null") && !customerDetails.getImei_slot2().isEmpty()) {
				ScanIMEI2.setText(customerDetails.getImei_slot2());
			}
			if (customerDetails.getSerial_number() != null && !customerDetails.getSerial_number().equalsIgnoreCase("null") && !customerDetails.getSerial_number().isEmpty()) {
				SerialNumber.setText(customerDetails.getSerial_number());
			}
			// A customer with no app_type keeps the default "0".
			if (customerDetails.getApp_type() != null && !customerDetails.getApp_type().equalsIgnoreCase("null") && !customerDetails.getApp_type().isEmpty()) {
				app_type = customerDetails.getApp_type();
			}
			// An app type other than "0", "1" or "2" leaves the radio group visible with neither
			// button checked by this code, and the serial field keeps its layout visibility.
			if (app_type.equals("2")) {
				radioGroup.setVisibility(View.GONE);
				SerialNumberLayout.setVisibility(View.VISIBLE);
				add_customer_background.setBackground(ContextCompat.getDrawable(getApplicationContext(),R.drawable.add_customer_iphone));
			} else if (app_type.equals("0")) {
				radioGroup.setVisibility(View.VISIBLE);
				SerialNumberLayout.setVisibility(View.GONE);
				PowerLocker.setChecked(true);
				
			} else if (app_type.equals("1")) {
				radioGroup.setVisibility(View.VISIBLE);
				SerialNumberLayout.setVisibility(View.GONE);
				PowerLocker3.setChecked(true);
			}
			
		} else {
			// In add mode the type cannot be changed on screen; it stays whatever the intent gave,
			// or "0".
			radioGroup.setVisibility(View.GONE);
			if(app_type.equals("2")){
				SerialNumberLayout.setVisibility(View.VISIBLE);
				add_customer_background.setBackground(ContextCompat.getDrawable(getApplicationContext(),R.drawable.add_customer_iphone));
			}else{
				SerialNumberLayout.setVisibility(View.GONE);
			}
		}

		Submit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				
				// Checks stop at the first failure and show one toast. The full name is compared
				// untrimmed, unlike the later fields, so a name of only spaces passes.
				if (CommonUtil.isOnline(AddCustomerActivity.this)) {
					if (Fullname.getText().toString().equalsIgnoreCase("")) {
						
						Toast.makeText(AddCustomerActivity.this,
							getString(R.string.EnterFullName), Toast.LENGTH_SHORT).show();
						
					} else if (Mobile.getText().toString().trim().equalsIgnoreCase("")) {
						
						Submit.setEnabled(true);
						Toast.makeText(AddCustomerActivity.this,
							getResources().getString(R.string.EnterMobileNumber), Toast.LENGTH_SHORT).show();
						
					} else if (Mobile.getText().toString().trim().length() < 10) {
						
						Submit.setEnabled(true);
						Toast.makeText(AddCustomerActivity.this,
							getResources().getString(R.string.EnterCorrectMobileNumber), Toast.LENGTH_SHORT).show();
						
					} else if (commonUtil.validateEmail(Email.getText().toString().trim()) == false) {
						Submit.setEnabled(true);
						Toast.makeText(AddCustomerActivity.this,
							getResources().getString(R.string.EnterValidEmailAddress), Toast.LENGTH_SHORT).show();
						
					} else if (ScanIMEI.getText().toString().trim().equalsIgnoreCase("")) {
						
						Submit.setEnabled(true);
						Toast.makeText(AddCustomerActivity.this,
							getResources().getString(R.string.ScanIMEINumberBarcode), Toast.LENGTH_SHORT).show();
						
					} else if (ScanIMEI2.getText().toString().trim().equalsIgnoreCase("")) {
						
						Submit.setEnabled(true);
						Toast.makeText(AddCustomerActivity.this,
							getResources().getString(R.string.ScanIMEINumberBarcode), Toast.LENGTH_SHORT).show();
						
					} else if (ScanIMEI2.getText().toString().trim().equals(ScanIMEI.getText().toString().trim())) {
						Submit.setEnabled(true);
						Toast.makeText(AddCustomerActivity.this,
							getResources().getString(R.string.IMEINumberDifferent), Toast.LENGTH_SHORT).show();
						
					} else {
						// When editing, a stored type "2" always stays "2"; otherwise the checked
						// radio button decides, and if neither is checked app_type keeps the value
						// set in onCreate.
						if (EDIT) {
							
							if ("2".equals(customerDetails.getApp_type())) {
								app_type = "2";
							} else {
								if (PowerLocker3.isChecked()) {
									app_type = "1";
								} else if (PowerLocker.isChecked()) {
									app_type = "0";
								}
							}
						}
						// The serial number is required only for type "2"; for other types the
						// hidden field's text, usually empty, is still sent.
						if(app_type.equals("2") && SerialNumber.getText().toString().trim().equalsIgnoreCase("")){
							Submit.setEnabled(true);
							Toast.makeText(AddCustomerActivity.this, getResources().getString(R.string.EnterSerialNumber), Toast.LENGTH_SHORT).show();
						}else{
							long token = commonUtil.getToken();
							// The name is passed as typed, while mobile, email, IMEIs and serial
							// are trimmed.
							AddCustomer(Fullname.getText().toString(),
								Mobile.getText().toString().trim(),
								Email.getText().toString().trim(),
								ScanIMEI.getText().toString().trim(),
								ScanIMEI2.getText().toString().trim(),
								token,app_type,SerialNumber.getText().toString().trim());
						}
						
					}
				} else {
					Toast.makeText(AddCustomerActivity.this, getString(R.string.NoInternetConnection), Toast.LENGTH_LONG).show();
				}
				
			}
		});
		
		// The three scan buttons differ only in the scanTarget value, which decides which field the
		// scanned result fills once permission is granted.
		Scan.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				scanTarget = 1;
				getPermission();
			}
		});
		
		Scan2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				scanTarget = 2;
				getPermission();
			}
		});
		Scan3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				scanTarget = 3;
				getPermission();
			}
		});
		
	}
	
	/**
	 * Permission
	 */
	
	private final int PERMISSION_REQUEST_CAMERA = 101;
	/**
	 * Each of these codes is routed back into getPermission on a grant, so the chain works
	 * whichever code a request used.
	 */
	private final int PERMISSION_REQUEST_WRITE_STORAGE = 102;
	private final int PERMISSION_REQUEST_READ_STORAGE = 103;
	private final int PERMISSION_REQUEST_MEDIA_FILE = 104;
	
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// A refused or cancelled request (no results) stops the chain. Otherwise every known
		// request code re-enters getPermission, so the permissions are checked again in order and
		// the scanner opens only once all of them are held.
		if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
			// The same camera message is shown whichever permission in the chain was refused.
			Toast.makeText(this, getString(R.string.CameraPermissionRequired), Toast.LENGTH_LONG).show();
		} else if (requestCode == PERMISSION_REQUEST_CAMERA) {
			getPermission();
		}else if (requestCode == PERMISSION_REQUEST_MEDIA_FILE) {
			getPermission();
		}else if(requestCode == PERMISSION_REQUEST_READ_STORAGE){
			getPermission();
		}else if(requestCode == PERMISSION_REQUEST_WRITE_STORAGE){
			getPermission();
		} else {
			super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		}
	}
	
	/**
	 * Checks permissions one at a time and asks for only the first one missing. The answer comes
	 * back through onRequestPermissionsResult, which calls this again on a grant, so each grant
	 * moves the chain one step until the scanner starts. On API 33 and up it needs camera and
	 * READ_MEDIA_IMAGES; below that it needs camera, read storage and write storage.
	 */
	private void getPermission() {
		int Camera = ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA);
		// All four permissions are read on every call, but only the ones for the running API level
		// are acted on.
		int MediaRead = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES);
		int Read = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
		int Write = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			if (Camera != PackageManager.PERMISSION_GRANTED) {
				ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.CAMERA}, PERMISSION_REQUEST_CAMERA);
			} else {
				if (MediaRead != PackageManager.PERMISSION_GRANTED) {
					ActivityCompat.requestPermissions(this, new String[] { Manifest.permission.READ_MEDIA_IMAGES }, PERMISSION_REQUEST_MEDIA_FILE);
				} else {
					// scanTarget is set by the button that was tapped: 1 fills IMEI 1, 2 fills IMEI 2,
					// and any other value, including the initial 0, opens the scanner for the
					// serial number.
					if(scanTarget == 1){
						loadScanIMEI1();
					}else if(scanTarget == 2){
						loadScanIMEI2();
					}else{
						loadScanSerialNumber();
					}
				}
			}
		} else {
			if (Camera != PackageManager.PERMISSION_GRANTED) {
				ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.CAMERA}, PERMISSION_REQUEST_MEDIA_FILE);
			} else {
				if (Read != PackageManager.PERMISSION_GRANTED) {
					ActivityCompat.requestPermissions(this, new String[] { Manifest.permission.READ_EXTERNAL_STORAGE }, PERMISSION_REQUEST_READ_STORAGE);
				} else {
					if(Write != PackageManager.PERMISSION_GRANTED){
						ActivityCompat.requestPermissions(this, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE }, PERMISSION_REQUEST_WRITE_STORAGE);
					}else{
						if(scanTarget == 1){
							loadScanIMEI1();
						}else if(scanTarget == 2){
							loadScanIMEI2();
						}else{
							loadScanSerialNumber();
						}
					}
				}
			}
		}
	}
	
	private void loadScanIMEI1() {
		// All three scan launchers start the same activity; only the request code differs, and
		// onActivityResult uses it to pick the field.
		Intent intent = new Intent(this, ScanEmiActivity.class);
		startActivityForResult(intent, REQUEST_CODE_IMEI1);
	}
	private void loadScanIMEI2() {
		Intent intent = new Intent(this, ScanEmiActivity.class);
		startActivityForResult(intent, REQUEST_CODE_IMEI2);
	}
	
	private void loadScanSerialNumber() {
		Intent intent = new Intent(this, ScanEmiActivity.class);
		startActivityForResult(intent, REQUEST_CODE_SERIAL_NUMBER);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		// A cancelled scan or a null result intent leaves the field unchanged. All three branches
		// read the "IMEI" extra, including the serial number.
		if (requestCode == REQUEST_CODE_IMEI1) {
			if (resultCode == Activity.RESULT_OK && data != null) {
				String result = data.getStringExtra("IMEI");
				ScanIMEI.setText(result);
			}
		}
		if (requestCode == REQUEST_CODE_IMEI2) {
			if (resultCode == Activity.RESULT_OK && data != null) {
				String result = data.getStringExtra("IMEI");
				ScanIMEI2.setText(result);
			}
		}
		if (requestCode == REQUEST_CODE_SERIAL_NUMBER) {
			if (resultCode == Activity.RESULT_OK && data != null) {
				String result = data.getStringExtra("IMEI");
				SerialNumber.setText(result);
			}
		}
	}
	
	private void AddCustomer(final String Fullname,
							 final String Mobile,
							 final String Email,
							 final String IMEI1,
							 final String IMEI2,
							 long token,
							 final String app_type,
							 final String serial_number) {
		// A failure while building or queuing the call lands in the outer catch, which restores
		// the Submit button and hides the progress layout.
		try {
			if (EDIT) {
				Message.setText(getString(R.string.PleaseWaitUpdatingimeinumber));
			} else {
				Message.setText(getString(R.string.PleaseWaitLoggingCreatingCustomer));
			}
			// Hiding Submit while the request is in flight stops a second tap from queuing a
			// duplicate call; both callbacks show it again.
			progressLayout.setVisibility(View.VISIBLE);
			Submit.setVisibility(View.GONE);
			MPIN          = SharedPrefs.getStringValue("MPIN", getApplicationContext());
			AccountID     = SharedPrefs.getStringValue("AccountID", getApplicationContext());
			AuthToken     = SharedPrefs.getStringValue("AuthToken", getApplicationContext());
			
			Call<RegisterPost> call;
			if(EDIT){
				// The update call takes the same arguments as the create call plus the stored
				// customer id, which is why EDIT needs customerDetails.
				call = RetrofitClient.getPostService().customerRegistrationByKegenUpdate("" , AccountID, AuthToken, MPIN, customerDetails.getId(), Fullname,Email, Mobile, IMEI1, IMEI2, app_type, serial_number,"YOUR_API_KEY");
			}else{
				call = RetrofitClient.getPostService().customerRegistrationByKegen("" , AccountID, AuthToken, MPIN, Fullname,Email, Mobile, IMEI1, IMEI2, app_type, serial_number,"YOUR_API_KEY");
			}
			
			// The request runs asynchronously; Retrofit on Android delivers these callbacks on the
			// main thread, so they can touch views directly.
			call.enqueue(new Callback<RegisterPost>() {
				@Override
				public void onResponse(Call<RegisterPost> call, Response<RegisterPost> response) {
					try {
						progressLayout.setVisibility(View.GONE);
						Submit.setVisibility(View.VISIBLE);
						// Outcomes: a non-2xx response or a null "response" field shows a generic
						// error, a value other than "success" shows the server's message, and
						// "success" closes this screen.
						if (response.isSuccessful()) {
							// A null body makes the next line throw, and the catch below turns
							// that into an "Exception - " toast.
							RegisterPost registerPost = response.body();
							if (registerPost.getResponse() != null) {
								if (registerPost.getResponse().equalsIgnoreCase("success")) {
									
									if (registerPost.getData() != null && registerPost.getData().size() > 0) {
										
										// Only the first data entry is used, here and for the new
										// customer id.
										Log.e("RESPONSE", registerPost.getData().get(0).getCustomer_id());
										
										// A new customer moves on to UpdateCustomerActivity with
										// its new id, both IMEIs, the app type and status "0";
										// finish() keeps Back from returning to the filled form.
										if (EDIT == false) {
											Intent i = new Intent(AddCustomerActivity.this, UpdateCustomerActivity.class);
											i.putExtra("CustomerID", registerPost.getData().get(0).getCustomer_id());
											i.putExtra("IMEI", IMEI1);
											i.putExtra("IMEI2", IMEI2);
											i.putExtra("Flag", true);
											i.putExtra("app_type", app_type);
											i.putExtra("status", "0");
											startActivity(i);
											finish();
										} else {
											// An edit returns RESULT_OK with Flag true to whoever
											// started this screen for a result.
											Intent i = new Intent();
											i.putExtra("Flag", true);
											setResult(RESULT_OK, i);
											finish();
										}
									} else {
										// Success with no data entries returns RESULT_OK in both
										// modes, so in add mode UpdateCustomerActivity is not
										// opened.
										Intent i = new Intent();
										i.putExtra("Flag", true);
										setResult(RESULT_OK, i);
										finish();
									}
								} else {
									Toast.makeText(AddCustomerActivity.this, registerPost.getMessage(), Toast.LENGTH_LONG).show();
								}
							} else {
								Toast.makeText(AddCustomerActivity.this, getString(R.string.Something_Went_Wrong), Toast.LENGTH_LONG).show();
							}
						} else {
							Toast.makeText(AddCustomerActivity.this, getString(R.string.Something_Went_Wrong), Toast.LENGTH_LONG).show();
						}
					} catch (Exception e) {
						Toast.makeText(AddCustomerActivity.this, "Exception - " + e.getMessage(), Toast.LENGTH_LONG).show();
					}
				}
				
				@Override
				public void onFailure(Call<RegisterPost> call, Throwable t) {
					// Network or conversion failures reach here; the UI is restored so the user
					// can submit again.
					progressLayout.setVisibility(View.GONE);
					Submit.setVisibility(View.VISIBLE);
					Toast.makeText(AddCustomerActivity.this, getString(R.string.Something_Went_Wrong), Toast.LENGTH_LONG).show();
				}
			});
		} catch (Exception e) {
			progressLayout.setVisibility(View.GONE);
			Submit.setVisibility(View.VISIBLE);
			Toast.makeText(AddCustomerActivity.this, getString(R.string.Something_Went_Wrong), Toast.LENGTH_LONG).show();
		}
	}
	
}
