/*
 * Holds the string and number constants the auth code shares: intent extra keys, request parameter
 * names, redirect URIs, service and SDK names, login-type and return-code values, and preference
 * key names. Most are compile-time finals. ACCOUNT_TYPE and the three SMS values are plain statics
 * that can be reassigned at runtime. OS_VERSION and DEVICE_MODEL are read from the device when the
 * class loads.
 */
package com.pridalio.android.paycoid.auth;

import android.os.Build;

public class PaycoIdConstants {
    /**
     * Not final. PaycoIdInstance.init replaces this default with the account-type string resource
     * before it registers its account listener, so any code that reads it before init sees this
     * value instead.
     */
    public static String ACCOUNT_TYPE = "com.pridalio.android.paycoaccount";

    public static final String SERVICE_PROVIDER_CODE_BY_TICKETLINK = "TKLINK";
    public static final String SERVICE_PROVIDER_CODE_EASYLOGIN = "EASYLOGIN";
    public static final String SERVICE_PROVIDER_CODE_FRIENDS="FRIENDS";
    public static final String SIMPLE_LOGIN_REAL_CLIENT_ID = "YOUR_REAL_CLIENT_ID";
    public static final String SIMPLE_LOGIN_REAL_CLIENT_SECRET = "YOUR_REAL_CLIENT_SECRET";
    public static final String SIMPLE_LOGIN_ALPHA_CLIENT_ID = "YOUR_ALPHA_CLIENT_ID";
    public static final String SIMPLE_LOGIN_ALPHA_CLIENT_SECRET = "YOUR_ALPHA_CLIENT_SECRET";
    /**
     * An alias of the EASYLOGIN code, so both names hold the same string.
     */
    public static final String SIMPLE_LOGIN_SERVICE_PROVIDER_CODE = SERVICE_PROVIDER_CODE_EASYLOGIN;

    public static final String AUTH_REDIRECT_URI = "https://payco/oauth2.0/appCallback";
    public static final String AUTH_AGREEMENT_REDIRECT_URI = "https://payco/agreement/appCallback";

    /**
     * Left non-final like ACCOUNT_TYPE, so other code may replace these values at runtime.
     */
    public static String AUTH_SMS_INFO_BY_PHONE_NUMBER_HOST = "getPhoneNumber";
    public static String AUTH_SMS_INFO_BY_SMS_AUTH_NUMBER_HOST = "getPaycoSmsAuthInfo";
    public static String AUTH_SMS_INFO_CALLBACK_KEY = "callback";

    public static final String PAYCO_ID_SDK_NAME = "PAYCOIDSDK";
    public static final String PAYCO_SERVICE_NAME = "PAYCO";

    public static final String PARAM_WEBVIEW_HISTORY_FILTERING = "isBackButton";
    public static final String PARAM_WEBVIEW_HISTORY_FILTERING_VALUE = "false";
    public static final String API_ERROR_CODE_AUTH_FAIL = "024";
    public static final String API_ERROR_CODE_NOT_AGREEMENT = "430";
    public static final String PARAM_SIMPLE_TOKEN_OBJECT = "simpleToken";
    public static final String PARAM_AUTH_EXTRA_INFO = "authExtraInfo";
    public static final String PARAM_EXTRA_INFO = "serviceExtra";
    public static final String PARAM_ERROR = "error";
    public static final String PARAM_CODE = "code";
    public static final String PARAM_STATE = "state";
    public static final String PARAM_ERROR_DESCRIPTION = "error_description";
    public static final String PARAM_AUTHTOKEN_TYPE = "authtokenType";
    public static final String ON = "on";
    public static final String OFF = "off";
    public static final String DEFAULT_IP = "127.0.0.1";

    public static final String LOGIN_WEBVIEW_PARAM_SDK_VERSION_KEY = "sdkVersion";
    public static final String ADDITIONAL_PARAM_FOR_3RD_SERVICE_CLIENT_ID_KEY = "serviceClientId";
    public static final String PAYCO_LOGIN_SDK_NAME = "PAYCOLOGINSDK";

    public static final String PAYCO_LOGIN_SDK_VERSION_1_0_2 = "1.0.2";
    public static final String ADDITIONAL_PARAM_FOR_3RD_SERVICE_OFFER_YN_KEY = "serviceOfferYn";

    public static final String DEFAULT_UI_COLOR = "#ffffff";
    public static final String THIRD_PARTY_UI_COLOR = "#ffffff";

    public static final String OS_NAME = "Android";
    /**
     * Taken from android.os.Build once, at class initialization. They are not compile-time
     * constants, so they are not inlined into callers.
     */
    public static final String OS_VERSION = Build.VERSION.RELEASE;
    public static final String DEVICE_MODEL = Build.MODEL;

    public static final String PARAM_AUTH_GRANT_TYPE = "authorization_code";

    public static final String AID_SID = "payco_app";
    public static final String AID_TOAST_BID_PARAM = "&toast_bid=donotsetcookie";

    public static final String PARAM_AUTH_ACTION_TYPE = "authActionType";

    public static final String APPLOGIN_CODE_TYPE = "OAUTH_LOGIN_BY_EASYLOGIN";
    public static final String PARAM_HTTP_METHOD_POST = "POST";
    public static final int DEFAULT_VIEW_ID = 100;

    /**
     * PaycoIdInstance starts with LOGIN_TYPE_SIMPLE, and setLoginData always sets it back to that
     * value. deleteLoginPreference clears the type to an empty string rather than to either of
     * these.
     */
    public static final String LOGIN_TYPE_NORMAL = "normal";
    public static final String LOGIN_TYPE_SIMPLE = "simple";
    /**
     * doLogoutByApi compares the logout response's login status against this string. Any other
     * value is logged as a failed call, yet the local session is still cleared.
     */
    public static final String RETURN_CODE_SUCCESS = "0";
    public static final String INVALID = "N";
    public static final String VALID = "Y";

    public static final String KEY_TOKEN = "paycoid_token";
    public static final String KEY_CREATED = "paycoid_created";
    public static final String KEY_VERSION = "paycoid_version";
    public static final String KEY_UPDATED = "paycoid_updated";

    /**
     * Integer codes for the HTTP method, kept apart from PARAM_HTTP_METHOD_POST, which spells the
     * method as a string.
     */
    public static final int METHOD_GET = 0;
    public static final int METHOD_POST = 1;

    public static final int BUILD_VERSION_CODES_JELLYBEAN = 18;
    public static final int BUILD_VERSION_CODES_KITKAT = 19;

    public static final int MAX_NUM_SIMPLE_ID = 3;

    public static final String MEMBER_SERVER_API_VERSION = "1.0";

    /**
     * Groups URL path constants under their own nested class; each one is a relative path that
     * begins with a slash.
     */
    public static class UrlPathForPermission {
        public static final String DORMANT_CERTIFY_PATH = "/certificate/phoneOwner/certifyPreprocess.nhn";
        public static final String PHONE_OWNER_FIND_PWD_PATH = "/phoneOwnerFindPwd.nhn";
        public static final String JOIN_MOBILE_PATH = "/joinMobile.nhn";
        public static final String JOIN_MOBILE_ID_FOR_PAY_PATH = "/joinMobileIdForPay.nhn";
        public static final String CERTIFY_PATH = "/certificate/mobile/certify.nhn";
    }
}
