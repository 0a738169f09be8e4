/*
 * Runs the retailer's home screen. It reads the saved login values and fills a horizontal row of
 * twelve counters and a vertical list. It also wires the logout, due-list, notification and
 * SIM-change buttons. At start it runs four steps in this order: it sets up the in-app update
 * manager, watches the remote "version" value, requests the account balance and requests the
 * banners. The balance request fills the counters. It runs again on pull-to-refresh, on resume
 * while the "Refresh" flag is set, and when a child screen returns ADD_RESULT with Flag true. The
 * banner request may show a popup ad and fills the image slider, falling back to three fixed
 * slides on any failure.
 */
package com.symezo.ftsskey.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.symezo.ftsskey.Adapter.HorizontalAdapter;
import com.symezo.ftsskey.Adapter.SliderAdapter;
import com.symezo.ftsskey.Adapter.VerticalAdapter;
import com.symezo.ftsskey.BuildConfig;
import com.symezo.ftsskey.Model.SliderData;
import com.symezo.ftsskey.R;
import com.symezo.ftsskey.api.RetrofitClient;
import com.symezo.ftsskey.api.advertise.BannerPost;
import com.symezo.ftsskey.api.advertise.BannerResult;
import com.symezo.ftsskey.api.balance.BalancePost;
import com.symezo.ftsskey.api.balance.BalanceResult;
import com.symezo.ftsskey.db.DatabaseClient;
import com.symezo.ftsskey.util.AdvertiseDialog;
import com.symezo.ftsskey.util.CommonUtil;
import com.symezo.ftsskey.util.SharedPrefs;
import com.symezo.ftsskey.util.UpdateMeeDialog;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.messaging.FirebaseMessaging;
import com.smarteist.autoimageslider.SliderView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements AdvertiseCallback so the popup ad can ask this screen to close it through
 * onAdvertiseCallback.
 */
public class DashboardActivity extends AppCompatActivity implements AdvertiseDialog.AdvertiseCallback {

    private SwipeRefreshLayout SwipeRefresh;
    private RecyclerView recyclerView_horizontal, recyclerView_vertical;
    private LinearLayoutManager linearLayoutManager;
    private HorizontalAdapter horizontalAdapter;
    private VerticalAdapter verticalAdapter;
    private TextView retailer_name,notification_bag;
    private ImageView imageLogout, notification, simchange_keygen;
    private ImageView notification_keygen;
    private CommonUtil commonUtil;
    /**
     * These start empty and are filled once in onCreate from shared preferences. Each request
     * below sends these copies, so a change to the stored values only takes effect when the
     * activity is created again.
     */
    private String MPIN = "", AccountID = "", AuthToken = "";
    /**
     * There are twelve placeholder zeros, shown until a balance response arrives. Position i
     * matches position i of the values array built in RetailerAccountBalance, so both must keep
     * the same length and order.
     */
    private String TitleValue[] = {"0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0"};

    private SliderView sliderView;
    /**
     * The slider list is reused: loadBanner clears it before each refill, so repeated calls do not
     * stack slides.
     */
    private ArrayList<SliderData> sliderDataArrayList = new ArrayList<>();

    /**
     * Request code checked in onActivityResult. A result of RESULT_OK whose intent carries Flag
     * true reloads the balance.
     */
    public static final int ADD_RESULT = 10;
    private AppUpdateManager appUpdateManager = null;
    /**
     * The task is created once in playstoreAutoUpdate. OnSuccessListener attaches a new listener
     * to it on every resume. If the manager could not be created, this stays null and the
     * resulting exception is caught in OnSuccessListener.
     */
    private Task<AppUpdateInfo> appUpdateInfoTask;

    private AdvertiseDialog advertiseDialog;

    /**
     * Points at the "version" node once ForceUpdate has run, and getdata listens on it.
     */
    DatabaseReference databaseReference;
    FirebaseDatabase firebaseDatabase;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);

        commonUtil = new CommonUtil();
        commonUtil.FLAG_SECURE(getWindow());

        retailer_name = findViewById(R.id.retailer_name);
        recyclerView_horizontal = findViewById(R.id.recyclerView_horizontal);
        recyclerView_vertical = findViewById(R.id.recyclerView_vertical);
        imageLogout = findViewById(R.id.imageLogout);
        notification = findViewById(R.id.notification);
        notification_keygen = findViewById(R.id.notification_keygen);
        simchange_keygen = findViewById(R.id.simchange_keygen);
        notification_bag = findViewById(R.id.notification_bag);

        // Read once here; an empty stored value is sent as is in the requests below.
        MPIN = SharedPrefs.getStringValue("MPIN",getApplicationContext());
        AccountID = SharedPrefs.getStringValue("AccountID",getApplicationContext());
        AuthToken = SharedPrefs.getStringValue("AuthToken",getApplicationContext());
        String Fullname = SharedPrefs.getStringValue("Fullname",getApplicationContext());

        retailer_name.setText(Fullname);

        // The first adapter shows the placeholder zeros. A successful balance response replaces it
        // with a new adapter instead of changing this one.
        horizontalAdapter = new HorizontalAdapter(getApplicationContext(), TitleValue);
        // The same field is reused for both managers. This horizontal one stays attached to the
        // first list even after the field is overwritten below, and each RecyclerView needs its
        // own manager instance.
        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView_horizontal.setLayoutManager(linearLayoutManager);
        recyclerView_horizontal.setAdapter(horizontalAdapter);

        verticalAdapter = new VerticalAdapter(this);
        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView_vertical.setLayoutManager(linearLayoutManager);
        recyclerView_vertical.setAdapter(verticalAdapter);

        SwipeRefresh =  findViewById(R.id.SwipeRefresh);
        SwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Every path in RetailerAccountBalance (response, failure and the outer catch)
                // turns the spinner off again, so it cannot stay stuck.
                SwipeRefresh.setRefreshing(true);
                RetailerAccountBalance();
            }
        });

        imageLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog cannot be dismissed by tapping outside or pressing back. Only Yes
                // runs logout, and No just closes it.
                new AlertDialog.Builder(DashboardActivity.this)
                        .setIcon(R.mipmap.ic_launcher)
                        .setTitle(getString(R.string.Logout))
                        .setMessage(getString(R.string.AreWantLogout))
                        .setCancelable(false)
                        .setPositiveButton(getString(R.string.Yes), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                logout();
                            }
                        })
                        .setNegativeButton(getString(R.string.No), null)
                        .show();
            }
        });

        notification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent next = new Intent(DashboardActivity.this,EmiDueListActivity.class);
                startActivity(next);
            }
        });

        // The topic subscription is attempted only while SUBSCRIBED is unset. The flag is stored
        // only after a successful subscribe, so a failed attempt is retried on the next create,
        // and logout clears the flag so the next session tries again.
        boolean isSubscribed = SharedPrefs.isBooleanSet(getApplicationContext(),"SUBSCRIBED");

        if (!isSubscribed) {
            FirebaseMessaging.getInstance().subscribeToTopic("NotificationsGadgetpowerlocker").addOnCompleteListener(new OnCompleteListener<Void>() {
                @Override
                public void onComplete(Task<Void> task) {
                    if (task.isSuccessful()){
                        SharedPrefs.setABoolean(getApplicationContext(),"SUBSCRIBED",true);
                    }
                }
            });
        }

        notification_keygen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DashboardActivity.this, NotificationActivity.class);
                startActivity(intent);
            }
        });

        simchange_keygen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent next = new Intent(DashboardActivity.this,SimChangeListActivity.class);
                startActivity(next);
            }
        });

        // Order matters: the update manager and its task must exist before onResume, which always
        // follows onCreate, attaches the success listener. The two network requests then run side
        // by side, and their callbacks can arrive in either order.
        playstoreAutoUpdate();
        ForceUpdate();
        RetailerAccountBalance();
        advertisement_show();
    }


    /**
     * Blanks each stored login value and resets the related flags, including Refresh and
     * SUBSCRIBED, then returns to the splash screen.
     */
    private void logout(){
        SharedPrefs.setStringValue("Fullname","",getApplicationContext());
        SharedPrefs.setStringValue("AccountID","",getApplicationContext());
        SharedPrefs.setStringValue("MPIN","",getApplicationContext());
        SharedPrefs.setStringValue("AuthToken","",getApplicationContext());
        SharedPrefs.setABoolean(getApplicationContext(),"OTP_VERIFY",false);
        SharedPrefs.setABoolean(getApplicationContext(),"Refresh",false);
        SharedPrefs.setStringValue("RETAILER_QR_PIC","",getApplicationContext());
        SharedPrefs.setABoolean(getApplicationContext(),"RETAILER_QR_UPDATE",false);
        SharedPrefs.setStringValue("RETAILER_SIGNATURE_PIC","",getApplicationContext());
        SharedPrefs.setABoolean(getApplicationContext(),"RETAILER_SIGNATURE_UPDATE",false);
        SharedPrefs.setStringValue("RETAILER_NUMBER","",getApplicationContext());
        SharedPrefs.setABoolean(getApplicationContext(),"SUBSCRIBED",false);
        // Finishing after starting the splash screen removes the dashboard from the back stack, so
        // back cannot return to a logged-out dashboard.
        startActivity(new Intent(DashboardActivity.this, SplashActivity.class));
        finish();
    }

    private void advertisement_show() {
        try {
            commonUtil.getToken();

            String ImeiNumber = "be2cb91913f1e8";
            // Sends the account id and MPIN. Retrofit delivers the callbacks below on the main
            // thread, which is why they can touch views and dialogs directly.
            retrofit2.Call<BannerPost> call = RetrofitClient.getPostService().advertisement_show("",
                    AccountID,MPIN,ImeiNumber);
            call.enqueue(new Callback<BannerPost>() {
                @Override
                public void onResponse(retrofit2.Call<BannerPost> call, Response<BannerPost> response) {
                    try {
                        Log.e("RESPONSE",String.valueOf(response.isSuccessful()));
                        Log.e("RESPONSE",response.message());
                        if (!response.isSuccessful()) {
                            // A failed HTTP status ends in the catch block below, which shows the
                            // default slides.
                            throw new IllegalStateException(response.message());
                        } else {
                            // A successful status can still carry a null body. In that case the
                            // next line throws, and the catch below shows the default slides.
                            BannerPost post = response.body();
                            if (post.getResponse()!=null) {
                                Log.e("RESPONSE",post.getResponse());
                                Log.e("RESPONSE",post.getMessage());
                                // The check ignores case, so "Success" or "SUCCESS" both pass. Any
                                // other value falls through to the default slides.
                                if (post.getResponse().equalsIgnoreCase("success")) {
                                    if (post.getData()!=null && post.getData().size()>0) {
                                        ArrayList<BannerResult> result = post.getData();
                                        // The popup appears only when the first entry has a banner
                                        // image. Its card images still go to the slider whether or
                                        // not the popup was shown.
                                        if (result.get(0).getBanner_image()!=null) {
                                            advertiseDialog = new AdvertiseDialog(DashboardActivity.this, result.get(0));
                                            advertiseDialog.setCancelable(true);
                                            // A transparent window background leaves only the
                                            // dialog's own layout visible.
                                            advertiseDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                                            advertiseDialog.show();
                                        }
                                        // The whole list is passed in, but loadBanner reads only
                                        // the first entry.
                                        loadBanner(post.getData());
                                    } else {
                                        loadBanner(null);
                                    }
                                } else {
                                    loadBanner(null);
                                }
                            } else {
                                loadBanner(null);
                            }
                        }
                    } catch (Exception e) {
                        // Any exception thrown while handling the response lands here, for example
                        // the HTTP error thrown above or a null body, and the default slides are
                        // shown.
                        Log.e("RESPONSE","RESPONSE"+e.getMessage());
                        loadBanner(null);
                    }
                }

                @Override
                public void onFailure(retrofit2.Call<BannerPost> call, Throwable t) {
                    Log.e("RESPONSE","RESPONSE"+t.getMessage());
                    loadBanner(null);
                }
            });
        } catch (Exception ex) {
            // This covers errors raised while building or queueing the call, before any callback
            // exists.
            Log.e("RESPONSE","RESPONSE"+ex.getMessage());
            loadBanner(null);
        }
    }



    /**
     * Asks the server for the retailer's counters using the account id, auth token, MPIN and two
     * fixed arguments. The first data row is mapped into twelve values for the horizontal list. A
     * non-success reply whose status is "200" logs the user out.
     */
    private void RetailerAccountBalance() {
        try {
            commonUtil.getToken();
            String ImeiNumber = "be2cb91913f1e8";
            retrofit2.Call<BalancePost> call = RetrofitClient.getPostService().getRetailerAccountBalance("",AccountID,
                    AuthToken,MPIN,10,"14",
                    ImeiNumber);
            call.enqueue(new Callback<BalancePost>() {
                @Override
                public void onResponse(retrofit2.Call<BalancePost> call, Response<BalancePost> response) {
                    try {
                        // The spinner is stopped before any parsing, so it stops even when a
                        // branch below throws.
                        if (SwipeRefresh.isRefreshing())
                            SwipeRefresh.setRefreshing(false);

                        if (!response.isSuccessful()) {
                            // A failed HTTP status goes through the catch block below, so the user
                            // sees the server's message in an "Exception - " toast and no other
                            // handler runs for it.
                            throw new Exception(CommonUtil.getErrorMessage(response.errorBody()));
                        } else {
                            // A null body makes the next line throw. The user then sees "Exception
                            // - null" from the catch block.
                            BalancePost post = response.body();
                            if (post.getResponse()!=null) {
                                if (post.getResponse().equalsIgnoreCase("success")) {
                                    if (post.getData()!=null && post.getData().size()>0) {
                                        BalanceResult balance = post.getData().get(0);
                                        // The twelve fields are read in display order: values[0]
                                        // becomes the first counter cell and values[11] the last,
                                        // matching the twelve placeholders in TitleValue.
                                        String Modelkey_sale = balance.getProduct1_point();
                                        String Contactkey_sale = balance.getProduct2_point();
                                        String PowerlockerReg = balance.getProduct1();
                                        String NotifySound = balance.getProduct3();
                                        String SmsEmailBooster = balance.getProduct2();
                                        String inactive = balance.getInactive();
                                        String install = balance.getInstall();
                                        String punonlock = balance.getPunonlock();
                                        String punonregister = balance.getPunonregister();
                                        String deactive = balance.getDeactive();
                                        String removedappleprofile = balance.getRemoved_apple_profile();
                                        String uninstall = balance.getUninstall();


                                        String values[] = {Modelkey_sale, Contactkey_sale, PowerlockerReg, NotifySound, SmsEmailBooster,
                                                inactive,install,punonlock,punonregister,deactive,removedappleprofile,uninstall};

                                        // Clearing Refresh stops onResume from requesting the
                                        // balance again until something sets the flag back to
                                        // true.
                                        SharedPrefs.setABoolean(getApplicationContext(),"Refresh",false);
                                        // A new adapter is built around the fresh array and
                                        // swapped in, replacing the placeholder or previous
                                        // counters in one step.
                                        horizontalAdapter = new HorizontalAdapter(DashboardActivity.this.getApplicationContext(), values);
                                        recyclerView_horizontal.setAdapter(horizontalAdapter);
                                        horizontalAdapter.notifyDataSetChanged();
                                    } else {
                                        // A success reply with no data rows keeps the counters
                                        // already shown and only displays the server's message.
                                        Toast.makeText(DashboardActivity.this,post.getMessage(),Toast.LENGTH_LONG).show();
                                    }
                                } else {
                                    // A non-success reply with status "200" is treated as an ended
                                    // session: the user is logged out and told to log in again.
                                    // Any other status only shows the message. A null status
                                    // throws, and the catch shows an "Exception - " toast.
                                    if (post.getStatus().equals("200")){
                                    logout();
                                    Toast.makeText(DashboardActivity.this, "Please Login Again", Toast.LENGTH_LONG).show();
                                }else {
                                        Toast.makeText(DashboardActivity.this,post.getMessage(),Toast.LENGTH_LONG).show();
                                    }

                                }
                            } else {
                                // The reply had no response field, so there is nothing to check
                                // and a generic error is shown.
                                Toast.makeText(DashboardActivity.this, getString(R.string.Something_Went_Wrong), Toast.LENGTH_LONG).show();
                            }
                        }
                    } catch (Exception e) {
                        Toast.makeText(DashboardActivity.this, "Exception - " + e.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void onFailure(retrofit2.Call<BalancePost> call, Throwable t) {
                    // This is the network-level failure, such as no connection or a timeout. The
                    // counters keep their previous values.
                    if (SwipeRefresh.isRefreshing())
                        SwipeRefresh.setRefreshing(false);
                    Toast.makeText(DashboardActivity.this, getString(R.string.Something_Went_Wrong), Toast.LENGTH_LONG).show();
                }
            });
        } catch (Exception ex) {
            // Errors while building the call also stop the spinner, because pull-to-refresh may
            // have started it.
            if (SwipeRefresh.isRefreshing())
                SwipeRefresh.setRefreshing(false);
            Toast.makeText(DashboardActivity.this, getString(R.string.Something_Went_Wrong), Toast.LENGTH_LONG).show();
        }
    }


    private void playstoreAutoUpdate() {
        try {
            // If creating the manager throws, both appUpdateManager and appUpdateInfoTask stay
            // null, and later uses of them either check for null or are caught.
            appUpdateManager = AppUpdateManagerFactory.create(getApplicationContext());
            appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();
            // The listener is registered before the update flow starts, so the DOWNLOADED state is
            // not missed and the install snackbar appears.
            // The success listener is attached in onResume, which always follows.
            appUpdateManager.registerListener(listener);
        } catch (Exception ex) {
            Log.e("Exception 2 : ", ex.getMessage());
        }
    }

    /**
     * This runs on every resume and adds another success listener to the same task. Once the task
     * has completed, each new listener runs right away with the cached info, so the update flow
     * can be offered again on each resume. Request code 100 ties the flow to the check in
     * onActivityResult.
     */
    private void OnSuccessListener() {
        try {
            appUpdateInfoTask.addOnSuccessListener(appUpdateInfo -> {
                // Both conditions are required. For example, when an update exists but only the
                // immediate type is allowed, nothing is started.
                if ((appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE)
                        && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                    try {
                        appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.FLEXIBLE, this, 100);
                    } catch (Exception ex) {
                        Log.e("Exception 1 : ", ex.getMessage());
                    }
                } else if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                    // Resume an update that was already started
                    try {
                        // This also uses the flexible type, so a resumed flow keeps the app usable
                        // while the update downloads.
                        appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.FLEXIBLE, this, 100);
                    } catch (Exception ex) {
                        Log.e("Exception 1 : ", ex.getMessage());
                    }
                }

            });
        } catch (Exception ex) {
            Log.e("Exception 3 : ", ex.getMessage());
        }
    }

    /**
     * Reacts to Play install states: each handled state shows a toast, DOWNLOADED offers the
     * install snackbar, and INSTALLED or FAILED unregister the listener. Other states, such as
     * downloading or pending, are ignored.
     */
    InstallStateUpdatedListener listener = new InstallStateUpdatedListener() {
        @Override
        public void onStateUpdate(InstallState state) {
            if (state.installStatus() == InstallStatus.DOWNLOADED) {
                Toast.makeText(getApplicationContext(), "DOWNLOADED", Toast.LENGTH_LONG).show();
                popupSnackbarForCompleteUpdate();
            } else if (state.installStatus() == InstallStatus.INSTALLED) {
                Toast.makeText(getApplicationContext(), "INSTALLED", Toast.LENGTH_LONG).show();
                if (appUpdateManager != null) {
                    // Here this is the anonymous listener itself, the same object as the field, so
                    // this branch and the FAILED branch unregister the same listener.
                    appUpdateManager.unregisterListener(this);
                }
            } else if (state.installStatus() == InstallStatus.INSTALLING) {
                Toast.makeText(getApplicationContext(), "INSTALLING", Toast.LENGTH_LONG).show();
            } else if (state.installStatus() == InstallStatus.FAILED) {
                Toast.makeText(getApplicationContext(), "FAILED", Toast.LENGTH_LONG).show();
                if (appUpdateManager != null) {
                    appUpdateManager.unregisterListener(listener);
                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            if(appUpdateManager!=null){
                // Unregistering on destroy stops the update manager from holding onto the listener
                // and calling into a destroyed activity. A second unregister after INSTALLED or
                // FAILED is wrapped in the try block.
                appUpdateManager.unregisterListener(listener);
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * The snackbar stays indefinitely, until the user taps Install. completeUpdate then asks Play
     * to install the downloaded update, which restarts the app.
     */
    private void popupSnackbarForCompleteUpdate() {
        Snackbar snackbar = Snackbar.make(
                findViewById(R.id.MainLayout),"An update has just been downloaded.",Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction("Install", view -> {
            if (appUpdateManager != null) {
                appUpdateManager.completeUpdate();
            }
        });
        snackbar.setActionTextColor(getResources().getColor(android.R.color.holo_green_dark));
        snackbar.show();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100 is the request code passed to startUpdateFlowForResult. For a flexible flow,
        // RESULT_OK only means the user accepted; the download and install progress is reported to
        // the listener.
        if (requestCode == 100) {
            if (resultCode != RESULT_OK) {
                Toast.makeText(getApplicationContext(), "Auto Update Failed",
                        Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(getApplicationContext(), "Auto Update Success",
                        Toast.LENGTH_LONG).show();
            }
        } else if (requestCode == ADD_RESULT) {
            // The balance is reloaded only when all three hold: the result is OK, an intent came
            // back, and it carries Flag set to true.
            if (resultCode == RESULT_OK) {
                if (data!=null) {
                    boolean isFlag = data.getBooleanExtra("Flag", false);
                    if (isFlag)
                        RetailerAccountBalance();
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On the first resume after onCreate, this attaches the listener to the task created in
        // playstoreAutoUpdate.
        OnSuccessListener();

        // If Refresh is still true on the first resume, a second balance request goes out next to
        // the one onCreate already sent.
        if(SharedPrefs.isBooleanSet(getApplicationContext(),"Refresh")) {
            RetailerAccountBalance();
        }
        // The badge is recounted on each resume, so notifications marked read on another screen
        // are reflected on return.
        getNotificationByRead();
    }

    /**
     * Counts unread notifications (read = false) through the DAO and writes the count to the
     * badge. The query runs on the calling thread, here the main thread from onResume. A null
     * list, an empty list or any error all show "0".
     */
    public void getNotificationByRead() {
        try {
           List list = DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().notificationDAO().getNotificationByRead(false);
            if(list!=null && list.size() > 0)
            {
                // Concatenating with an empty string turns the size into text; for example, three
                // unread rows show "3".
                notification_bag.setText(""+list.size());
            } else {
                notification_bag.setText("0");
            }

        } catch (Exception e)
        {
            notification_bag.setText("0");
        }
    }

    @Override
    public void onAdvertiseCallback() {
        // The null and showing checks cover a callback that arrives when no popup was created or
        // the popup is already closed.
        if (advertiseDialog!=null && advertiseDialog.isShowing()) {
            advertiseDialog.dismiss();
        }
    }


    /**
     * With null it shows three fixed slides, and the adapter gets false. Otherwise it takes up to
     * four card images from the first entry, and the adapter gets true. In both cases the slider
     * auto-cycles left to right every 3 seconds. An entry with no card images leaves the slider as
     * it was.
     */
    private void loadBanner(ArrayList<BannerResult> result) {

        // The slider view is looked up again on each call instead of being cached in onCreate.
        sliderView = findViewById(R.id.slider);
        // Clearing first keeps a second call, for example from the catch paths, from adding slides
        // on top of earlier ones.
        sliderDataArrayList.clear();

        if (result==null) {

            sliderDataArrayList.add(new SliderData("https://backend.vendor.example/images/14/banners/Banner_01.png"));
            sliderDataArrayList.add(new SliderData("https://backend.vendor.example/images/14/banners/Banner_02.png"));
            sliderDataArrayList.add(new SliderData("https://backend.vendor.example/images/14/banners/Banner_03.png"));

            SliderAdapter adapter = new SliderAdapter(DashboardActivity.this, sliderDataArrayList,false);
            sliderView.setAutoCycleDirection(SliderView.LAYOUT_DIRECTION_LTR);
            sliderView.setSliderAdapter(adapter);
            sliderView.setScrollTimeInSec(3);
            sliderView.setAutoCycle(true);
            sliderView.startAutoCycle();

        } else {

            // Callers pass a non-empty list here. Each null image is skipped; for example, with
            // only images 0 and 2 set, the slider gets two slides in that order.
            if (result.get(0).getCard_image_0()!=null) {
                sliderDataArrayList.add(new SliderData(result.get(0).getCard_image_0()));
            }

            if (result.get(0).getCard_image_1()!=null) {
                sliderDataArrayList.add(new SliderData(result.get(0).getCard_image_1()));
            }

            if (result.get(0).getCard_image_2()!=null) {
                sliderDataArrayList.add(new SliderData(result.get(0).getCard_image_2()));
            }

            if (result.get(0).getCard_image_3()!=null) {
                sliderDataArrayList.add(new SliderData(result.get(0).getCard_image_3()));
            }

            if (sliderDataArrayList.size()>0) {
                // Visibility is set only on this path; the default-slide path does not change it.
                sliderView.setVisibility(View.VISIBLE);

                SliderAdapter adapter = new SliderAdapter(DashboardActivity.this, sliderDataArrayList,true);
                sliderView.setAutoCycleDirection(SliderView.LAYOUT_DIRECTION_LTR);
                sliderView.setSliderAdapter(adapter);
                sliderView.setScrollTimeInSec(3);
                sliderView.setAutoCycle(true);
                sliderView.startAutoCycle();
            }
        }
    }




    /**
     * Reads the "version" value from Firebase Realtime Database and, when it is above this build's
     * version code, shows the update dialog.
     */
    private void ForceUpdate() {
        Log.e("FCM : ","ForceUpdate");

        // The default app must exist before FirebaseDatabase.getInstance below can return a
        // database.
        FirebaseApp.initializeApp(this);

        firebaseDatabase = FirebaseDatabase.getInstance();
        databaseReference = firebaseDatabase.getReference("version");
        getdata();
    }

    /**
     * Passes the package name and the store link to UpdateMeeDialog instead of fetching any file
     * itself.
     */
    private void downloadApk(String link, int versionCode) {
        // The dialog is shown only for a version above this build's version code.
        if (versionCode > BuildConfig.VERSION_CODE) {
            String packageName = getApplicationContext().getPackageName();
            new UpdateMeeDialog().showUpdateDialog(DashboardActivity.this, packageName, link);
        }
    }

    /**
     * addValueEventListener fires once with the current value and then again on each later change
     * while the activity runs, so raising the remote value can bring up the dialog without a
     * restart.
     */
    private void getdata() {
        Log.e("FCM : ","getdata");
        databaseReference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                try {
                    if (snapshot.exists()) {
                        if (snapshot.getValue() != null) {
                            // The stored value must be a whole number, which the database returns
                            // as a Long. For example, a stored 25 becomes 25. A decimal or string
                            // value fails the cast, and the catch below only prints the stack
                            // trace.
                            int versionCode = ((Long) snapshot.getValue()).intValue();
                            Log.e("FCM : ","onDataChange - " + versionCode);
                            // The market scheme opens the store page for this app's own package.
                            String downloadLink = "market://details?id=" + getApplicationContext().getPackageName();

                            Log.e("FCM : ","onDataChange - 10");

                            // For example, a remote 25 with a build version of 24 shows the
                            // dialog, while a remote 24 does nothing.
                            if (versionCode > BuildConfig.VERSION_CODE) {
                                downloadApk(downloadLink, versionCode);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {
                // A cancelled read, such as one denied by database rules, is only logged, and no
                // dialog appears.
                Log.e("FCM : ","onCancelled - " + error.getMessage());
            }
        });
    }

}
