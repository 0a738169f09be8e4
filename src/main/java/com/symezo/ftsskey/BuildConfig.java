package com.symezo.ftsskey;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.symezo.ftsskey";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 10;
  public static final String VERSION_NAME = "1.0";
  public static final String AGREEMENT = "https://backend.server.example/pdf-aggrement/";
  public static final String Authorization = "YOUR_AUTHORIZATION_KEY";
  public static final String BANNER = "https://backend.server.example/images/14/banners/";
  public static final String Base_URL = "https://backend.server.example/";
  public static final String Base_URL_2 = "https://backend.server.example/upload/";
  public static final String Base_URL_3 = "https://backend.server.example/emm/";
  public static final String Base_URL_5 = "https://backend.server.example/micromdm/";
  public static final String CARD = "https://backend.server.example/images/14/banners/";
  public static final String PROFILE = "https://backend.server.example/images/14/customer_profile/";
  public static final String QRRETAILER = "https://backend.server.example/images/14/retailer_qr/";
  public static final String QR_APPLE = "https://backend.server.example/micromdm/mdm_server/";
  public static final String QR_URL = "https://backend.server.example/images/power_locker_qrcode_other.png";
  public static final String QR_URL_OTHER = "https://backend.server.example/MobileApps/EMM/powerlockerpro_emm.png";
  public static final String RETAILER_SIGNATURE = "https://backend.server.example/images/14/retailer_signature/";
  public static final String SIGNATURE = "https://backend.server.example/images/14/customer_signature/";
  public static final String WEB_SUPPORT = "https://support.example/index.php/Web/welcome/support";
}
