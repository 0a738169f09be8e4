/*
 * Declares the backend's HTTP calls for Retrofit. Each method maps a path to a POST request, and
 * Gson parses the answer into the named wrapper. Most calls are form-encoded: each @Field becomes
 * a key in the request body, and Retrofit leaves out any key whose value is null. The multipart
 * calls send a file part beside named text parts and put api_key in the URL query, while
 * send_emialertAll sends a JSON body. Each invocation returns a fresh Call that sends nothing
 * until it is executed or enqueued.
 */
package com.symezo.ftsskey.api;

import com.symezo.ftsskey.Model.EmiAlertModel;
import com.symezo.ftsskey.api.advertise.BannerPost;
import com.symezo.ftsskey.api.balance.BalancePost;
import com.symezo.ftsskey.api.customer.CustomerPost;
import com.symezo.ftsskey.api.emi.EMIPost;
import com.symezo.ftsskey.api.financerlist.FinancerPost;
import com.symezo.ftsskey.api.login.LoginPost;
import com.symezo.ftsskey.api.login.OTPPost;
import com.symezo.ftsskey.api.mpin.MpinPost;
import com.symezo.ftsskey.api.profile.ProfilePost;
import com.symezo.ftsskey.api.registration.RegisterPost;
import com.symezo.ftsskey.api.simchange.SimChangePost;
import com.symezo.ftsskey.api.topup.TopUpPost;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * The backend's calls. Each path is relative to the client that calls it: RetrofitClient (the
 * main API), RetrofitClient2 (uploads) or RetrofitClient5 (Apple device management).
 */
public interface PostService {

    /**
     * Form POST of the sign-in fields, with the answer parsed into LoginPost; as in every form
     * call here, a null argument drops that key from the body.
     */
    @FormUrlEncoded
    @POST("loginRetailer")
    Call<LoginPost> loginRetailer(@Field("honeypot") String honeypot, @Field("username") String username,
                                  @Field("password") String password, @Field("api_slno") String api_slno,
                                  @Field("api_key") String api_key);

    /**
     * Sends the session's AccountID and AuthToken with a device id and OS, model, brand and
     * manufacturer strings; only the outcome comes back, as CommonPost.
     */
    @FormUrlEncoded
    @POST("retailerDeviceValidate")
    Call<CommonPost> retailerDeviceValidate(@Field("honeypot") String honeypot, @Field("AccountID") String AccountID,
                                            @Field("AuthToken") String AuthToken, @Field("device_id") String device_id,
                                            @Field("os") String os, @Field("model") String model,
                                            @Field("brand") String brand, @Field("manufacturer") String manufacturer,
                                            @Field("api_key") String api_key);

    /**
     * Posts the chosen value under the key "MPIN" with the session's AccountID and AuthToken; the
     * reply is parsed as MpinPost.
     */
    @FormUrlEncoded
    @POST("setRetailerDeviceMpin")
    Call<MpinPost> setRetailerDeviceMpin(@Field("honeypot") String honeypot, @Field("AccountID") String AccountID,
                                         @Field("AuthToken") String AuthToken, @Field("MPIN") String MPIN,
                                         @Field("api_slno") String api_slno, @Field("api_key") String api_key);

    /**
     * Takes only honeypot, mobile and AccountID; this call sends no AuthToken and no api_key.
     */
    @FormUrlEncoded
    @POST("send_otp")
    Call<OTPPost> send_otp(@Field("honeypot") String honeypot, @Field("mobile") String mobile,
                           @Field("AccountID") String AccountID);

    /**
     * version_code is an int, which Retrofit writes into the form body as its decimal text, so 12
     * is sent as "12".
     */
    @FormUrlEncoded
    @POST("getRetailerAccountBalance")
    Call<BalancePost> getRetailerAccountBalance(@Field("honeypot") String honeypot, @Field("AccountID") String AccountID,
                                                @Field("AuthToken") String AuthToken, @Field("MPIN") String MPIN,
                                                @Field("version_code") int version_code, @Field("api_slno") String api_slno,
                                                @Field("imei") String imei);

    /**
     * Banner entries arrive in BannerPost.data as BannerResult objects; AdvertiseDialog appends
     * banner_image to BuildConfig.BANNER to load the picture.
     */
    @FormUrlEncoded
    @POST("advertisement_show")
    Call<BannerPost> advertisement_show(@Field("honeypot") String honeypot, @Field("AccountID") String AccountID,
                                        @Field("MPIN") String MPIN, @Field("imei") String imei);

    /**
     * MPIN comes before AuthToken here, unlike in neighbouring calls; in a form body only the key
     * names matter, not their order.
     */
    @FormUrlEncoded
    @POST("get_retailer_profile")
    Call<ProfilePost> get_retailer_profile(@Field("honeypot") String honeypot, @Field("AccountID") String AccountID,
                                           @Field("MPIN") String MPIN, @Field("AuthToken") String AuthToken);

    /**
     * The transaction list is parsed into TopUpPost; this call sends device_id rather than imei.
     */
    @FormUrlEncoded
    @POST("getRetailerTransaction")
    Call<TopUpPost> getRetailerTransaction(@Field("honeypot") String honeypot, @Field("AccountID") String AccountID,
                                           @Field("AuthToken") String AuthToken, @Field("MPIN") String MPIN,
                                           @Field("device_id") String device_id);

    /**
     * Sends no session fields, only honeypot and api_key; FinancerPost holds the list.
     */
    @FormUrlEncoded
    @POST("financer_list")
    Call<FinancerPost> financer_list(@Field("honeypot") String honeypot, @Field("api_key") String api_key);

    /**
     * Twelve form fields, including both IMEI slots and a serial number; the reply is
     * RegisterPost, as for the update call below.
     */
    @FormUrlEncoded
    @POST("customerRegistrationByKegen")
    Call<RegisterPost> customerRegistrationByKegen(@Field("honeypot") String honeypot, @Field("AccountID") String AccountID,
                                                   @Field("AuthToken") String AuthToken, @Field("MPIN") String MPIN,
                                                   @Field("fullname") String fullname, @Field("email") String email,
                                                   @Field("mobile") String mobile, @Field("imei_slot") String imei_slot,
                                                   @Field("imei_slot2") String imei_slot2, @Field("app_type") String app_type,
                                                   @Field("serial_number") String serial_number, @Field("api_key") String api_key);

    /**
     * The same fields as customerRegistrationByKegen plus customer_id, with the same RegisterPost
     * reply.
     */
    @FormUrlEncoded
    @POST("customerRegistrationByKegenUpdate")
    Call<RegisterPost> customerRegistrationByKegenUpdate(@Field("honeypot") String honeypot, @Field("AccountID") String AccountID,
                                                         @Field("AuthToken") String AuthToken, @Field("MPIN") String MPIN,
                                                         @Field("customer_id") String customer_id, @Field("fullname") String fullname,
                                                         @Field("email") String email, @Field("mobile") String mobile,
                                                         @Field("imei_slot") String imei_slot, @Field("imei_slot2") String imei_slot2,
                                                         @Field("app_type") String app_type, @Field("serial_number") String serial_number,
                                                         @Field("api_key") String api_key);

    /**
     * Every amount, rate and date is a String, so the caller formats the numbers and Retrofit
     * sends them exactly as given; this call has no honeypot and no AuthToken.
     */
    @FormUrlEncoded
    @POST("customer_emi_update")
    Call<CommonPost> customer_emi_update(@Field("financer_name") String financer_name, @Field("product_price") String product_price,
                                         @Field("down_payment") String down_payment, @Field("balance_amt") String balance_amt,
                                         @Field("emi_type") String emi_type, @Field("month") String month,
                                         @Field("interest_rate") String interest_rate, @Field("total_emi_amt") String total_emi_amt,
                                         @Field("emi_amount") String emi_amount, @Field("emi_date") String emi_date,
                                         @Field("city") String city, @Field("customer_profile") String customer_profile,
                                         @Field("sd_cardno") String sd_cardno, @Field("AccountID") String AccountID,
                                         @Field("customer_id") String customer_id, @Field("MPIN") String MPIN,
                                         @Field("schedule_lock_status") String schedule_lock_status,
                                         @Field("api_key") String api_key);

    /**
     * In a multipart call the unnamed MultipartBody.Part carries its own part name and file name,
     * each RequestBody part takes its name from its annotation, and api_key travels in the URL
     * query.
     */
    @Multipart
    @POST("update_customer_details")
    Call<CommonPost> update_customer_details(@Part MultipartBody.Part customer_profile, @Part("customer_pic") RequestBody customer_pic,
                                             @Part("AccountID") RequestBody AccountID, @Part("MPIN") RequestBody MPIN,
                                             @Part("customer_id") RequestBody customer_id, @Query("api_key") String api_key);

    /**
     * Overloaded with the form call of the same path below; the argument types decide which
     * request is built, and only this variant sends api_slno.
     */
    @Multipart
    @POST("update_retailer_signature")
    Call<CommonPost> update_retailer_signature(@Part MultipartBody.Part signature_pic, @Part("old_signature") RequestBody old_signature,
                                               @Part("AccountID") RequestBody AccountID, @Part("MPIN") RequestBody MPIN,
                                               @Part("api_slno") RequestBody api_slno, @Query("api_key") String api_key);

    /**
     * Multipart customer signature; unlike the form overload, it sends api_slno and no
     * customer_id.
     */
    @Multipart
    @POST("update_customer_signature")
    Call<CommonPost> update_customer_signature(@Part MultipartBody.Part signature_pic, @Part("old_signature") RequestBody old_signature,
                                               @Part("AccountID") RequestBody AccountID, @Part("MPIN") RequestBody MPIN,
                                               @Part("api_slno") RequestBody api_slno, @Query("api_key") String api_key);

    /**
     * Form variant: the signature goes as a String field, and api_key is a form field here rather
     * than a query parameter.
     */
    @FormUrlEncoded
    @POST("update_retailer_signature")
    Call<CommonPost> update_retailer_signature(@Field("signature_pic") String signature_pic, @Field("old_signature") String old_signature,
                                               @Field("AccountID") String AccountID, @Field("MPIN") String MPIN,
                                               @Field("api_key") String api_key);

    /**
     * Form variant for a customer signature, naming the customer by customer_id.
     */
    @FormUrlEncoded
    @POST("update_customer_signature")
    Call<CommonPost> update_customer_signature(@Field("signature_pic") String signature_pic, @Field("old_signature") String old_signature,
                                               @Field("AccountID") String AccountID, @Field("customer_id") String customer_id,
                                               @Field("MPIN") String MPIN, @Field("api_key") String api_key);

    /**
     * EMI details for one customer_id, parsed into EMIPost.
     */
    @FormUrlEncoded
    @POST("get_emi_details")
    Call<EMIPost> get_emi_details(@Field("honeypot") String honeypot, @Field("AccountID") String AccountID,
                                  @Field("customer_id") String customer_id, @Field("MPIN") String MPIN,
                                  @Field("api_key") String api_key);

    /**
     * page_no is a String form field; PagingScrollListener.onEndReached is where a screen can ask
     * for the next page.
     */
    @FormUrlEncoded
    @POST("getCustomerEmiDueListPage")
    Call<CustomerPost> getCustomerEmiDueListPage(@Field("honeypot") String honeypot, @Field("AccountID") String AccountID,
                                                 @Field("AuthToken") String AuthToken, @Field("MPIN") String MPIN,
                                                 @Field("page_no") String page_no, @Field("api_key") String api_key);

    /**
     * Ten text fields, including search and three index values; this call sends app_type but no
     * api_key.
     */
    @FormUrlEncoded
    @POST("get_customer_list")
    Call<CustomerPost> get_customer_list(@Field("honeypot") String honeypot, @Field("AccountID") String AccountID,
                                         @Field("MPIN") String MPIN, @Field("AuthToken") String AuthToken,
                                         @Field("page_no") String page_no, @Field("search") String search,
                                         @Field("index") String index, @Field("lockindex") String lockindex,
                                         @Field("appleIndex") String appleIndex, @Field("app_type") String app_type);

    /**
     * device_ids is a single String, so the caller must pack several devices into one value;
     * lock_status is sent as given.
     */
    @FormUrlEncoded
    @POST("multiple_lock_unlock")
    Call<CommonPost> multiple_lock_unlock(@Field("honeypot") String honeypot, @Field("AccountID") String AccountID,
                                          @Field("MPIN") String MPIN, @Field("AuthToken") String AuthToken,
                                          @Field("device_ids") String device_ids, @Field("lock_status") String lock_status);

    /**
     * Alert for one device with its emi_amount and msg_hash; compare send_emialertAll, which sends
     * a JSON body instead.
     */
    @FormUrlEncoded
    @POST("send_emialert")
    Call<CommonPost> send_emialert(@Field("honeypot") String honeypot, @Field("AccountID") String AccountID,
                                   @Field("MPIN") String MPIN, @Field("device_id") String device_id,
                                   @Field("emi_amount") String emi_amount, @Field("AuthToken") String AuthToken,
                                   @Field("msg_hash") String msg_hash);

    @POST("send_emialertAll")
    Call<CommonPost> send_emialertAll(@Body EmiAlertModel emiAlertModel, @Query("api_key") String api_key);

    /**
     * Paged like the customer lists, with page_no sent as text; the reply is SimChangePost.
     */
    @FormUrlEncoded
    @POST("get_sim_change_list")
    Call<SimChangePost> get_sim_change_list(@Field("honeypot") String honeypot, @Field("AccountID") String AccountID,
                                            @Field("MPIN") String MPIN, @Field("AuthToken") String AuthToken,
                                            @Field("page_no") String page_no);

    /**
     * Multipart image upload with an image_status text part beside the file part; api_key is in
     * the query.
     */
    @Multipart
    @POST("update_retailer_ad")
    Call<CommonPost> update_retailer_ad(@Part MultipartBody.Part retailer_ad, @Part("image_status") RequestBody image_status,
                                        @Part("AccountID") RequestBody AccountID, @Part("MPIN") RequestBody MPIN,
                                        @Part("api_slno") RequestBody api_slno, @Query("api_key") String api_key);

    /**
     * Sends a title with the session fields; only the outcome comes back, as CommonPost.
     */
    @FormUrlEncoded
    @POST("send_fcm_retailer_to_customer")
    Call<CommonPost> send_fcm_retailer_to_customer(@Field("honeypot") String honeypot, @Field("AccountID") String AccountID,
                                                   @Field("title") String title, @Field("MPIN") String MPIN,
                                                   @Field("api_key") String api_key);

    /**
     * Authorization is sent here as a form field named "Authorization", not as an HTTP header;
     * RetrofitClient's plain OkHttpClient adds no headers.
     */
    @FormUrlEncoded
    @POST("check_enrollment")
    Call<CommonPost> check_enrollment(@Field("honeypot") String honeypot, @Field("AccountID") String AccountID,
                                      @Field("MPIN") String MPIN, @Field("serial_number") String serial_number,
                                      @Field("AuthToken") String AuthToken, @Field("Authorization") String Authorization);
}
