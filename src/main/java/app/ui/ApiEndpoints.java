package app.ui;

import android.content.Context;

/**
 * 서버 API 주소 묶음. 묶음마다 경로 목록을 가진다.
 */
public final class ApiEndpoints {

    private ApiEndpoints() {
    }

    public enum ALLIANCE_PRODUCT {
        DETAIL,
        MAIN;

        public final String url;
        public final String apiUrl;

        ALLIANCE_PRODUCT() {
            this.url = "";
            this.apiUrl = url;
        }

        public String getURL() {
            return url;
        }

        public String getURL(Context context) {
            return url;
        }

        public String getUrl() {
            return url;
        }

        public String getUrl(Context context) {
            return url;
        }

        public String getApiUrl() {
            return apiUrl;
        }

        public String getApiUrl(Context context) {
            return apiUrl;
        }
    }

    public enum ALLIANCE_PRODUCT_BILL {
        BANNER;

        public final String url;
        public final String apiUrl;

        ALLIANCE_PRODUCT_BILL() {
            this.url = "";
            this.apiUrl = url;
        }

        public String getURL() {
            return url;
        }

        public String getURL(Context context) {
            return url;
        }

        public String getUrl() {
            return url;
        }

        public String getUrl(Context context) {
            return url;
        }

        public String getApiUrl() {
            return apiUrl;
        }

        public String getApiUrl(Context context) {
            return apiUrl;
        }
    }

    public enum BIZ_COMPANY_URL {
        BIZ_COMPANY_SEARCH;

        public final String url;
        public final String apiUrl;

        BIZ_COMPANY_URL() {
            this.url = "";
            this.apiUrl = url;
        }

        public String getURL() {
            return url;
        }

        public String getURL(Context context) {
            return url;
        }

        public String getUrl() {
            return url;
        }

        public String getUrl(Context context) {
            return url;
        }

        public String getApiUrl() {
            return apiUrl;
        }

        public String getApiUrl(Context context) {
            return apiUrl;
        }
    }

    public enum COMMON_CODE_URL {
        AGREE_TERMS,
        APPGUARD_TOKEN,
        APPGUARD_TOKEN_VERIFY,
        DEVICE_UUID_CHECK,
        FINHUB_AGREE_TERMS,
        KAF_COLLECT_SEND_LOG_N;

        public final String url;
        public final String apiUrl;

        COMMON_CODE_URL() {
            this.url = "";
            this.apiUrl = url;
        }

        public String getURL() {
            return url;
        }

        public String getURL(Context context) {
            return url;
        }

        public String getUrl() {
            return url;
        }

        public String getUrl(Context context) {
            return url;
        }

        public String getApiUrl() {
            return apiUrl;
        }

        public String getApiUrl(Context context) {
            return apiUrl;
        }
    }

    public enum CREDIT_INFO {
        CHANGE_HISTORY,
        CLOSE,
        HOME,
        STATE_DETAIL_LIST,
        STATE_HEADER;

        public final String url;
        public final String apiUrl;

        CREDIT_INFO() {
            this.url = "";
            this.apiUrl = url;
        }

        public String getURL() {
            return url;
        }

        public String getURL(Context context) {
            return url;
        }

        public String getUrl() {
            return url;
        }

        public String getUrl(Context context) {
            return url;
        }

        public String getApiUrl() {
            return apiUrl;
        }

        public String getApiUrl(Context context) {
            return apiUrl;
        }
    }

    public enum EXCHANGE_RATE {
        CURRENCY_LIST,
        DELETE,
        DETAIL,
        EXCHANGE_RATE,
        MY_LIST,
        TARGET,
        TODAY;

        public final String url;
        public final String apiUrl;

        EXCHANGE_RATE() {
            this.url = "";
            this.apiUrl = url;
        }

        public String getURL() {
            return url;
        }

        public String getURL(Context context) {
            return url;
        }

        public String getUrl() {
            return url;
        }

        public String getUrl(Context context) {
            return url;
        }

        public String getApiUrl() {
            return apiUrl;
        }

        public String getApiUrl(Context context) {
            return apiUrl;
        }
    }

    public enum FINANCE_LOG {
        CLICK_LOG,
        EXPOSURE_LOG;

        public final String url;
        public final String apiUrl;

        FINANCE_LOG() {
            this.url = "";
            this.apiUrl = url;
        }

        public String getURL() {
            return url;
        }

        public String getURL(Context context) {
            return url;
        }

        public String getUrl() {
            return url;
        }

        public String getUrl(Context context) {
            return url;
        }

        public String getApiUrl() {
            return apiUrl;
        }

        public String getApiUrl(Context context) {
            return apiUrl;
        }
    }

    public enum FIT_LOAN {
        BASIC_INPUT,
        MAIN,
        PRODUCT_LIST,
        SEARCH_COMPANY,
        TERMS_AGREED,
        TERMS_LIST;

        public final String url;
        public final String apiUrl;

        FIT_LOAN() {
            this.url = "";
            this.apiUrl = url;
        }

        public String getURL() {
            return url;
        }

        public String getURL(Context context) {
            return url;
        }

        public String getUrl() {
            return url;
        }

        public String getUrl(Context context) {
            return url;
        }

        public String getApiUrl() {
            return apiUrl;
        }

        public String getApiUrl(Context context) {
            return apiUrl;
        }
    }

    public enum GAUTH_URL {
        AUTH_REQUEST_RENEWAL;

        public final String url;
        public final String apiUrl;

        GAUTH_URL() {
            this.url = "";
            this.apiUrl = url;
        }

        public String getURL() {
            return url;
        }

        public String getURL(Context context) {
            return url;
        }

        public String getUrl() {
            return url;
        }

        public String getUrl(Context context) {
            return url;
        }

        public String getApiUrl() {
            return apiUrl;
        }

        public String getApiUrl(Context context) {
            return apiUrl;
        }
    }

    public enum GIFT_SHOP_URL {
        AMOUNT_USING_HISTORY,
        BRANDS,
        BRAND_HASH_TAG,
        BRAND_PRODUCTS,
        CANCEL_DETAIL_INFO,
        CANCEL_DETAIL_INFO_WITH_ORDER_ID,
        CATEGORY,
        CONFIRM_SELF_USE,
        CONFIRM_SELF_USE_COMPLETE,
        GIFT_DOWNLOAD,
        GIFT_POPUP,
        MAIN,
        MY_TICKETS,
        MY_TICKET_DETAIL,
        MY_TICKET_SUMMARY_COUNT,
        ORDER_DETAIL,
        ORDER_LIST,
        PAYMENT_CANCEL,
        PAYMENT_CANCEL_ORDER,
        PAYMENT_RESERVE,
        PRODUCT_DETAIL,
        REFUND,
        REFUND_EXPECT_AMOUNT,
        REMOVE_ORDER,
        RESEND_MMS,
        SEARCH_PRODUCT,
        SELECT_RESERVATION_DATE,
        SELECT_RESERVATION_TIME,
        SHOP_CATEGORY,
        SHOP_CATEGORY_PRODUCTS,
        SORT_TYPE,
        TERMS_AGREEMENT,
        TICKET_EXTENDING_VALIDITY,
        TICKET_REJECT,
        TICKET_REMOVE,
        TICKET_SORT_TYPE,
        VALID_COUNT;

        public final String url;
        public final String apiUrl;

        GIFT_SHOP_URL() {
            this.url = "";
            this.apiUrl = url;
        }

        public String getURL() {
            return url;
        }

        public String getURL(Context context) {
            return url;
        }

        public String getUrl() {
            return url;
        }

        public String getUrl(Context context) {
            return url;
        }

        public String getApiUrl() {
            return apiUrl;
        }

        public String getApiUrl(Context context) {
            return apiUrl;
        }
    }

    public enum INTERNATIONAL_PAYMENT {
        AVAILABLE_PAYMENT,
        MAIN_INFO,
        POPUP_INFO;

        public final String url;
        public final String apiUrl;

        INTERNATIONAL_PAYMENT() {
            this.url = "";
            this.apiUrl = url;
        }

        public String getURL() {
            return url;
        }

        public String getURL(Context context) {
            return url;
        }

        public String getUrl() {
            return url;
        }

        public String getUrl(Context context) {
            return url;
        }

        public String getApiUrl() {
            return apiUrl;
        }

        public String getApiUrl(Context context) {
            return apiUrl;
        }
    }

    public enum INVOICE_EXT {
        INVOICE_DETAIL_RECORD,
        INVOICE_DETAIL_SIMPLE,
        INVOICE_DETAIL_SIMPLE_THEME,
        INVOICE_PHONE_BILL_SEARCH,
        INVOICE_QR_PAYABLE,
        INVOICE_REGIST,
        INVOICE_REGIST_CANCEL,
        INVOICE_REGIST_MEMBER_INFO,
        INVOICE_REGIST_WAIT_INFO,
        INVOICE_RESERVE_ORDER,
        INVOICE_TERMS_AGREE_INFO;

        public final String url;
        public final String apiUrl;

        INVOICE_EXT() {
            this.url = "";
            this.apiUrl = url;
        }

        public String getURL() {
            return url;
        }

        public String getURL(Context context) {
            return url;
        }

        public String getUrl() {
            return url;
        }

        public String getUrl(Context context) {
            return url;
        }

        public String getApiUrl() {
            return apiUrl;
        }

        public String getApiUrl(Context context) {
            return apiUrl;
        }
    }

    public enum ISSUANCE_CREDIT_CARD {
        REQUEST,
        STATUS;

        public final String url;
        public final String apiUrl;

        ISSUANCE_CREDIT_CARD() {
            this.url = "";
            this.apiUrl = url;
        }

        public String getURL() {
            return url;
        }

        public String getURL(Context context) {
            return url;
        }

        public String getUrl() {
            return url;
        }

        public String getUrl(Context context) {
            return url;
        }

        public String getApiUrl() {
            return apiUrl;
        }

        public String getApiUrl(Context context) {
            return apiUrl;
        }
    }

    public enum LEFT_MENU {
        BILLING_INFO,
        CONTENTS_INFO;

        public final String url;
        public final String apiUrl;

        LEFT_MENU() {
            this.url = "";
            this.apiUrl = url;
        }

        public String getURL() {
            return url;
        }

        public String getURL(Context context) {
            return url;
        }

        public String getUrl() {
            return url;
        }

        public String getUrl(Context context) {
            return url;
        }

        public String getApiUrl() {
            return apiUrl;
        }

        public String getApiUrl(Context context) {
            return apiUrl;
        }
    }

    public enum LOAN_POINT_CHARGE {
        IDENTIFICATION_LOAN_CHARGE;

        public final String url;
        public final String apiUrl;

        LOAN_POINT_CHARGE() {
            this.url = "";
            this.apiUrl = url;
        }

        public String getURL() {
            return url;
        }

        public String getURL(Context context) {
            return url;
        }

        public String getUrl() {
            return url;
        }

        public String getUrl(Context context) {
            return url;
        }

        public String getApiUrl() {
            return apiUrl;
        }

        public String getApiUrl(Context context) {
            return apiUrl;
        }
    }

    public enum MEAL_TICKET {
        COLLECT_MERGED_MEAL_TICKET,
        DETAIL,
        HOME,
        INQUIRY,
        MERCHANTS,
        MERCHANTS_FILTER,
        MERCHANT_DETAIL,
        MERGED_DETAIL_FOR_MASTER,
        MERGED_MEAL_TICKET_BARCODE,
        MERGE_CONFIRM_DETAIL,
        MERGE_ISSUE,
        SEARCH_EMPLOYEE_NO,
        SEARCH_RECENT_MASTER,
        SEND_POINT_EMPLOYEE_SEARCH,
        SEND_POINT_HISTORY,
        SEND_POINT_MAIN_INFO,
        SEND_POINT_RECENT_SEARCH,
        SEND_POINT_SUBMIT,
        SEPARATE_ALL;

        public final String url;
        public final String apiUrl;

        MEAL_TICKET() {
            this.url = "";
            this.apiUrl = url;
        }

        public String getURL() {
            return url;
        }

        public String getURL(Context context) {
            return url;
        }

        public String getUrl() {
            return url;
        }

        public String getUrl(Context context) {
            return url;
        }

        public String getApiUrl() {
            return apiUrl;
        }

        public String getApiUrl(Context context) {
            return apiUrl;
        }
    }

    public enum NUMBER_KEYPAD {
        ISSUE;

        public final String url;
        public final String apiUrl;

        NUMBER_KEYPAD() {
            this.url = "";
            this.apiUrl = url;
        }

        public String getURL() {
            return url;
        }

        public String getURL(Context context) {
            return url;
        }

        public String getUrl() {
            return url;
        }

        public String getUrl(Context context) {
            return url;
        }

        public String getApiUrl() {
            return apiUrl;
        }

        public String getApiUrl(Context context) {
            return apiUrl;
        }
    }

    public enum OFFLINE_PAYMENT {
        CONFIRM_POINT,
        CONFIRM_POINT_LINK_BALANCE,
        CREATE_OTC_TOKEN,
        INQUIRE_SERVIST_LIST,
        LINK_POINT_WITH_ACCOUNT,
        POINT_LINK_ACCOUNT_LIST,
        UNLINK_ACCOUNT;

        public final String url;
        public final String apiUrl;

        OFFLINE_PAYMENT() {
            this.url = "";
            this.apiUrl = url;
        }

        public String getURL() {
            return url;
        }

        public String getURL(Context context) {
            return url;
        }

        public String getUrl() {
            return url;
        }

        public String getUrl(Context context) {
            return url;
        }

        public String getApiUrl() {
            return apiUrl;
        }

        public String getApiUrl(Context context) {
            return apiUrl;
        }
    }

    public enum PAYCO_APISERVER3_URL {
        GET_REWARD_TRADE_LIST,
        GET_REWARD_TRADE_SEARCH_MENU;

        public final String url;
        public final String apiUrl;

        PAYCO_APISERVER3_URL() {
            this.url = "";
            this.apiUrl = url;
        }

        public String getURL() {
            return url;
        }

        public String getURL(Context context) {
            return url;
        }

        public String getUrl() {
            return url;
        }

        public String getUrl(Context context) {
            return url;
        }

        public String getApiUrl() {
            return apiUrl;
        }

        public String getApiUrl(Context context) {
            return apiUrl;
        }
    }

    public enum PAYCO_COUPON_URL {
        DOWNLOAD_COUPON,
        GEN_BARCODE,
        GET_COUPON_POPUP,
        MEAL_COUPON_ORDER_SHEET,
        MEAL_TICKET_DETAIL;

        public final String url;
        public final String apiUrl;

        PAYCO_COUPON_URL() {
            this.url = "";
            this.apiUrl = url;
        }

        public String getURL() {
            return url;
        }

        public String getURL(Context context) {
            return url;
        }

        public String getUrl() {
            return url;
        }

        public String getUrl(Context context) {
            return url;
        }

        public String getApiUrl() {
            return apiUrl;
        }

        public String getApiUrl(Context context) {
            return apiUrl;
        }
    }

    public enum PAYCO_EVENT_URL {
        EVENT_BANNER_LIST,
        EVENT_LIST,
        EVENT_SHARE;

        public final String url;
        public final String apiUrl;

        PAYCO_EVENT_URL() {
            this.url = "";
            this.apiUrl = url;
        }

        public String getURL() {
            return url;
        }

        public String getURL(Context context) {
            return url;
        }

        public String getUrl() {
            return url;
        }

        public String getUrl(Context context) {
            return url;
        }

        public String getApiUrl() {
            return apiUrl;
        }

        public String getApiUrl(Context context) {
            return apiUrl;
        }
    }

    public enum PAYCO_FIDO_URL {
        GET_SETTINGS_INFO_FINGERPRINT,
        SET_SETTINGS_INFO_FINGERPRINT,
        SET_SETTINGS_INFO_FINGERPRINT_FOR_AGREE;

        public final String url;
        public final String apiUrl;

        PAYCO_FIDO_URL() {
            this.url = "";
            this.apiUrl = url;
        }

        public String getURL() {
            return url;
        }

        public String getURL(Context context) {
            return url;
        }

        public String getUrl() {
            return url;
        }

        public String getUrl(Context context) {
            return url;
        }

        public String getApiUrl() {
            return apiUrl;
        }

        public String getApiUrl(Context context) {
            return apiUrl;
        }
    }

    public enum PAYCO_FINANCE_REWARD_DETAIL_URL {
        SEARCH;

        public final String url;
        public final String apiUrl;

        PAYCO_FINANCE_REWARD_DETAIL_URL() {
            this.url = "";
            this.apiUrl = url;
        }

        public String getURL() {
            return url;
        }

        public String getURL(Context context) {
            return url;
        }

        public String getUrl() {
            return url;
        }

        public String getUrl(Context context) {
            return url;
        }

        public String getApiUrl() {
            return apiUrl;
        }

        public String getApiUrl(Context context) {
            return apiUrl;
        }
    }

    public enum PAYCO_HOME_COMMON {
        PAYCO_HOME_POPUP_LIST,
        PAYCO_MAIN_AVAILABLE_FEATURE;

        public final String url;
        public final String apiUrl;

        PAYCO_HOME_COMMON() {
            this.url = "";
            this.apiUrl = url;
        }

        public String getURL() {
            return url;
        }

        public String getURL(Context context) {
            return url;
        }

        public String getUrl() {
            return url;
        }

        public String getUrl(Context context) {
            return url;
        }

        public String getApiUrl() {
            return apiUrl;
        }

        public String getApiUrl(Context context) {
            return apiUrl;
        }
    }

    public enum PAYCO_HOME_MENU {
        PAYCO_MAIN_GET_HOME_TAB,
        PAYCO_MAIN_SAVE_HOME_TAB_INITIALIZE;

        public final String url;
        public final String apiUrl;

        PAYCO_HOME_MENU() {
            this.url = "";
            this.apiUrl = url;
        }

        public String getURL() {
            return url;
        }

        public String getURL(Context context) {
            return url;
        }

        public String getUrl() {
            return url;
        }

        public String getUrl(Context context) {
            return url;
        }

        public String getApiUrl() {
            return apiUrl;
        }

        public String getApiUrl(Context context) {
            return apiUrl;
        }
    }

    public enum PAYCO_LOCATION_INFO_URL {
        DISAGREE_LOCATION_SERVICE,
        GET_LOCATION_SERVICE_USE_AGREE_YN,
        LOCATION_USED_CHECK;

        public final String url;
        public final String apiUrl;

        PAYCO_LOCATION_INFO_URL() {
            this.url = "";
            this.apiUrl = url;
        }

        public String getURL() {
            return url;
        }

        public String getURL(Context context) {
            return url;
        }

        public String getUrl() {
            return url;
        }

        public String getUrl(Context context) {
            return url;
        }

        public String getApiUrl() {
            return apiUrl;
        }

        public String getApiUrl(Context context) {
            return apiUrl;
        }
    }

    public enum PAYCO_MEMBERSHIP_3_URL {
        GET_MEMBERSHIP_BARCODE;

        public final String url;
        public final String apiUrl;

        PAYCO_MEMBERSHIP_3_URL() {
            this.url = "";
            this.apiUrl = url;
        }

        public String getURL() {
            return url;
        }

        public String getURL(Context context) {
            return url;
        }

        public String getUrl() {
            return url;
        }

        public String getUrl(Context context) {
            return url;
        }

        public String getApiUrl() {
            return apiUrl;
        }

        public String getApiUrl(Context context) {
            return apiUrl;
        }
    }

    public enum PAYCO_MEMBER_URL {
        GET_PARAMS_PC_APPLOGIN_CODE;

        public final String url;
        public final String apiUrl;

        PAYCO_MEMBER_URL() {
            this.url = "";
            this.apiUrl = url;
        }

        public String getURL() {
            return url;
        }

        public String getURL(Context context) {
            return url;
        }

        public String getUrl() {
            return url;
        }

        public String getUrl(Context context) {
            return url;
        }

        public String getApiUrl() {
            return apiUrl;
        }

        public String getApiUrl(Context context) {
            return apiUrl;
        }
    }

    public enum PAYCO_NOTI_URL {
        GET_PUSH_CONFIG,
        REMOVE_NOTICE,
        SAVE_NPUSH_TOKEN,
        TALK_NOTIFICATIONS,
        UNREAD_NOTI_COUNT;

        public final String url;
        public final String apiUrl;

        PAYCO_NOTI_URL() {
            this.url = "";
            this.apiUrl = url;
        }

        public String getURL() {
            return url;
        }

        public String getURL(Context context) {
            return url;
        }

        public String getUrl() {
            return url;
        }

        public String getUrl(Context context) {
            return url;
        }

        public String getApiUrl() {
            return apiUrl;
        }

        public String getApiUrl(Context context) {
            return apiUrl;
        }
    }

    public enum PAYCO_ORDER {
        TABLE_ORDER_LIST;

        public final String url;
        public final String apiUrl;

        PAYCO_ORDER() {
            this.url = "";
            this.apiUrl = url;
        }

        public String getURL() {
            return url;
        }

        public String getURL(Context context) {
            return url;
        }

        public String getUrl() {
            return url;
        }

        public String getUrl(Context context) {
            return url;
        }

        public String getApiUrl() {
            return apiUrl;
        }

        public String getApiUrl(Context context) {
            return apiUrl;
        }
    }

    public enum PAYCO_OTP_URL {
        GET_SERVER_TIME,
        RESET_OTP_ERROR_COUNT;

        public final String url;
        public final String apiUrl;

        PAYCO_OTP_URL() {
            this.url = "";
            this.apiUrl = url;
        }

        public String getURL() {
            return url;
        }

        public String getURL(Context context) {
            return url;
        }

        public String getUrl() {
            return url;
        }

        public String getUrl(Context context) {
            return url;
        }

        public String getApiUrl() {
            return apiUrl;
        }

        public String getApiUrl(Context context) {
            return apiUrl;
        }
    }

    public enum PAYCO_PARTNER_URL {
        APP_HOME_EXTRA_INFO,
        APP_HOME_LIFE,
        APP_HOME_SAVE_EDITED_MENU_ORDER,
        PAYCO_COUPON_LIST,
        PAYCO_COUPON_REGION_DELIVERY,
        PAYCO_COUPON_REGION_HOT_PLACE,
        PAYCO_COUPON_SEARCH_LIST;

        public final String url;
        public final String apiUrl;

        PAYCO_PARTNER_URL() {
            this.url = "";
            this.apiUrl = url;
        }

        public String getURL() {
            return url;
        }

        public String getURL(Context context) {
            return url;
        }

        public String getUrl() {
            return url;
        }

        public String getUrl(Context context) {
            return url;
        }

        public String getApiUrl() {
            return apiUrl;
        }

        public String getApiUrl(Context context) {
            return apiUrl;
        }
    }

    public enum PAYCO_PAYMENT_2_URL {
        APP_ORDERSHEET_LIST,
        DELETE_AUTO_PAYMENT,
        FIDO_PASSWORD_CONFIRM,
        GET_AUTO_PAYMENT_LIST,
        GET_MAIN_INFO,
        GET_SYMMETRIC_KEY,
        KAF_COLLECT_SEND_LOG,
        NOTICE_START_APP_PAYMENT,
        OFFLINE_CREATE_OTC,
        OFFLINE_CREATE_OTC_FIDO,
        OFFLINE_CREATE_TRADE_KEYS,
        OFFLINE_PAYMENTS_METHOD,
        ONLINE_PAYMENT_ORDER_SHEET_INFO_TO_APP_PAY_KEY,
        PAYMENTS_APPROVAL_NFC,
        PAYMENTS_AUTHENTICATION_CONFIRM,
        PAYMENTS_CANCEL_NFC,
        PAYMENTS_CHANGE_PW,
        PAYMENTS_CONFIRM_EASYPAY_PWD,
        PAYMENTS_CREATE_KEYPAD_CONFIRM_PASSWORD,
        PAYMENTS_DETAIL,
        PAYMENTS_EASY_DELETE,
        PAYMENTS_EASY_MAIN,
        PAYMENTS_LAST_CHANGE_PW_DATE,
        PAYMENTS_METHOD,
        PAYMENTS_MODIFY_ALIAS,
        PAYMENTS_MODIFY_ORDER,
        PAYMENTS_PURCHASE_DECISTION,
        PAYMENTS_RESET_PW,
        PAYMENTS_SEARCH_MENU,
        PAYMENTS_TRADES,
        PAYMENTS_VIRTKEY_ORDER,
        PAYMENT_COUPON,
        PAYMENT_DETAIL_RENEWAL,
        RECEIPT_INFO_DEL,
        RECEIPT_INFO_GET,
        RECEIPT_INFO_SAVE,
        REFUND_INFO_DEL,
        REFUND_INFO_GET,
        REFUND_INFO_SAVE,
        SEARCH_MEMBER_INFO,
        ONLINE_PAYMENT_REPORT_ORDER,
        ONLINE_PAYMENT_CARD_AUTH_CREATE;

        public final String url;
        public final String apiUrl;

        PAYCO_PAYMENT_2_URL() {
            this.url = "";
            this.apiUrl = url;
        }

        public String getURL() {
            return url;
        }

        public String getURL(Context context) {
            return url;
        }

        public String getUrl() {
            return url;
        }

        public String getUrl(Context context) {
            return url;
        }

        public String getApiUrl() {
            return apiUrl;
        }

        public String getApiUrl(Context context) {
            return apiUrl;
        }
    }

    public enum PAYCO_PAYMENT_METHOD_REGISTRION_URL {
        AGREE_TERMS_LIST,
        GET_CARD_BIN_INFO,
        GET_CARD_CARDCERTIFICATE,
        GET_TERMS_LIST,
        REQUEST_CARD_REGIST,
        RESERVE_APP_CARD_REGIST;

        public final String url;
        public final String apiUrl;

        PAYCO_PAYMENT_METHOD_REGISTRION_URL() {
            this.url = "";
            this.apiUrl = url;
        }

        public String getURL() {
            return url;
        }

        public String getURL(Context context) {
            return url;
        }

        public String getUrl() {
            return url;
        }

        public String getUrl(Context context) {
            return url;
        }

        public String getApiUrl() {
            return apiUrl;
        }

        public String getApiUrl(Context context) {
            return apiUrl;
        }
    }

    public enum PAYCO_POINT_2_URL {
        CARD_DISCONNECT,
        MODIFY_CARD_ALIAS,
        OFFLINE_CREATE_OTC_FIDO,
        PAYCO_TRADE_DETAIL,
        POINT_SUMMARY,
        POINT_SUMMARY_V2,
        POINT_TRADES,
        REST_POINT;

        public final String url;
        public final String apiUrl;

        PAYCO_POINT_2_URL() {
            this.url = "";
            this.apiUrl = url;
        }

        public String getURL() {
            return url;
        }

        public String getURL(Context context) {
            return url;
        }

        public String getUrl() {
            return url;
        }

        public String getUrl(Context context) {
            return url;
        }

        public String getApiUrl() {
            return apiUrl;
        }

        public String getApiUrl(Context context) {
            return apiUrl;
        }
    }

    public enum PAYCO_POINT_MILEAGE_URL {
        ATM_CHARGE_ISSUE_CODE,
        ATM_CHARGE_SEARCH_INFO,
        GIFT_REAL_NAME,
        GIFT_RECEIVE,
        GIFT_RECEIVER_CHECK,
        GIFT_RECENT_SEND_LIST,
        GIFT_SEARCH_INFO,
        GIFT_SEND,
        GIFT_SEND_CANCEL,
        GIFT_USER_VALID_CHECK,
        POINT_REFUND,
        POINT_REFUND_FEE_SEARCH;

        public final String url;
        public final String apiUrl;

        PAYCO_POINT_MILEAGE_URL() {
            this.url = "";
            this.apiUrl = url;
        }

        public String getURL() {
            return url;
        }

        public String getURL(Context context) {
            return url;
        }

        public String getUrl() {
            return url;
        }

        public String getUrl(Context context) {
            return url;
        }

        public String getApiUrl() {
            return apiUrl;
        }

        public String getApiUrl(Context context) {
            return apiUrl;
        }
    }

    public enum PAYCO_POINT_REFRESH {
        REFRESH_SUPER_SAVE_POINT;

        public final String url;
        public final String apiUrl;

        PAYCO_POINT_REFRESH() {
            this.url = "";
            this.apiUrl = url;
        }

        public String getURL() {
            return url;
        }

        public String getURL(Context context) {
            return url;
        }

        public String getUrl() {
            return url;
        }

        public String getUrl(Context context) {
            return url;
        }

        public String getApiUrl() {
            return apiUrl;
        }

        public String getApiUrl(Context context) {
            return apiUrl;
        }
    }

    public enum PAYCO_STORE_URL {
        GET_CMS,
        GET_CMS_PAYCO_GUIDE;

        public final String url;
        public final String apiUrl;

        PAYCO_STORE_URL() {
            this.url = "";
            this.apiUrl = url;
        }

        public String getURL() {
            return url;
        }

        public String getURL(Context context) {
            return url;
        }

        public String getUrl() {
            return url;
        }

        public String getUrl(Context context) {
            return url;
        }

        public String getApiUrl() {
            return apiUrl;
        }

        public String getApiUrl(Context context) {
            return apiUrl;
        }
    }

    public enum POINT_CANCEL_CHARGE_URL {
        POINT_CANCEL_CHARGE_LIST,
        POINT_CANCEL_CONFIRM_SUMMARY,
        VALIDATE_POINT_PIN_NO;

        public final String url;
        public final String apiUrl;

        POINT_CANCEL_CHARGE_URL() {
            this.url = "";
            this.apiUrl = url;
        }

        public String getURL() {
            return url;
        }

        public String getURL(Context context) {
            return url;
        }

        public String getUrl() {
            return url;
        }

        public String getUrl(Context context) {
            return url;
        }

        public String getApiUrl() {
            return apiUrl;
        }

        public String getApiUrl(Context context) {
            return apiUrl;
        }
    }

    public enum POINT_CHARGE_URL {
        GET_GIFT_CHARGE_CALC,
        POINT_CHARGE_GENERAL_INFO;

        public final String url;
        public final String apiUrl;

        POINT_CHARGE_URL() {
            this.url = "";
            this.apiUrl = url;
        }

        public String getURL() {
            return url;
        }

        public String getURL(Context context) {
            return url;
        }

        public String getUrl() {
            return url;
        }

        public String getUrl(Context context) {
            return url;
        }

        public String getApiUrl() {
            return apiUrl;
        }

        public String getApiUrl(Context context) {
            return apiUrl;
        }
    }

    public enum POINT_EXT {
        AUTO_CHARGE_DELETE,
        AUTO_CHARGE_DELETE_INSUFFICIENT,
        AUTO_CHARGE_MODIFY,
        AUTO_CHARGE_MODIFY_INSUFFICIENT,
        AUTO_CHARGE_REGIST,
        AUTO_CHARGE_REGIST_INSUFFICIENT,
        AUTO_CHARGE_SEARCH,
        AUTO_CHARGE_SEARCH_INSUFFICIENT,
        GIFT_CHARGE_MAIN,
        NONBANK_BOOK_CHARGE,
        NONBANK_BOOK_INFO,
        POINT_ACCOUNT_CHARGE_INFO,
        POINT_EASYPAYMENT_CHARGE,
        REQUEST_POINT_CANCEL;

        public final String url;
        public final String apiUrl;

        POINT_EXT() {
            this.url = "";
            this.apiUrl = url;
        }

        public String getURL() {
            return url;
        }

        public String getURL(Context context) {
            return url;
        }

        public String getUrl() {
            return url;
        }

        public String getUrl(Context context) {
            return url;
        }

        public String getApiUrl() {
            return apiUrl;
        }

        public String getApiUrl(Context context) {
            return apiUrl;
        }
    }

    public enum POINT_LINK {
        STATUS;

        public final String url;
        public final String apiUrl;

        POINT_LINK() {
            this.url = "";
            this.apiUrl = url;
        }

        public String getURL() {
            return url;
        }

        public String getURL(Context context) {
            return url;
        }

        public String getUrl() {
            return url;
        }

        public String getUrl(Context context) {
            return url;
        }

        public String getApiUrl() {
            return apiUrl;
        }

        public String getApiUrl(Context context) {
            return apiUrl;
        }
    }

    public enum POINT_REFUND_URL {
        CHECK_MEMBER_CERTI;

        public final String url;
        public final String apiUrl;

        POINT_REFUND_URL() {
            this.url = "";
            this.apiUrl = url;
        }

        public String getURL() {
            return url;
        }

        public String getURL(Context context) {
            return url;
        }

        public String getUrl() {
            return url;
        }

        public String getUrl(Context context) {
            return url;
        }

        public String getApiUrl() {
            return apiUrl;
        }

        public String getApiUrl(Context context) {
            return apiUrl;
        }
    }

    public enum PROMOTION_CODE_URL {
        CANCEL_REGISTRATION,
        MILEAGE_TRADE_LIST,
        REGISTER,
        REGISTER_EMPLOYEE;

        public final String url;
        public final String apiUrl;

        PROMOTION_CODE_URL() {
            this.url = "";
            this.apiUrl = url;
        }

        public String getURL() {
            return url;
        }

        public String getURL(Context context) {
            return url;
        }

        public String getUrl() {
            return url;
        }

        public String getUrl(Context context) {
            return url;
        }

        public String getApiUrl() {
            return apiUrl;
        }

        public String getApiUrl(Context context) {
            return apiUrl;
        }
    }

    public enum QR_CODE_SERVICE {
        QRCODE_FORMAT;

        public final String url;
        public final String apiUrl;

        QR_CODE_SERVICE() {
            this.url = "";
            this.apiUrl = url;
        }

        public String getURL() {
            return url;
        }

        public String getURL(Context context) {
            return url;
        }

        public String getUrl() {
            return url;
        }

        public String getUrl(Context context) {
            return url;
        }

        public String getApiUrl() {
            return apiUrl;
        }

        public String getApiUrl(Context context) {
            return apiUrl;
        }
    }

    public enum REGIST_IMEI_URL {
        REGIST_IMEI_INFO;

        public final String url;
        public final String apiUrl;

        REGIST_IMEI_URL() {
            this.url = "";
            this.apiUrl = url;
        }

        public String getURL() {
            return url;
        }

        public String getURL(Context context) {
            return url;
        }

        public String getUrl() {
            return url;
        }

        public String getUrl(Context context) {
            return url;
        }

        public String getApiUrl() {
            return apiUrl;
        }

        public String getApiUrl(Context context) {
            return apiUrl;
        }
    }

    public enum SEND_MONEY_2_URL {
        FAVORITE_REGISTER_ACCOUNT,
        RECEIVER_INFO,
        RECENT_RECEIVER_DELETE;

        public final String url;
        public final String apiUrl;

        SEND_MONEY_2_URL() {
            this.url = "";
            this.apiUrl = url;
        }

        public String getURL() {
            return url;
        }

        public String getURL(Context context) {
            return url;
        }

        public String getUrl() {
            return url;
        }

        public String getUrl(Context context) {
            return url;
        }

        public String getApiUrl() {
            return apiUrl;
        }

        public String getApiUrl(Context context) {
            return apiUrl;
        }
    }

    public enum SHOPPING_SAVING {
        AFFILIATE,
        AFFILIATE_DETAIL,
        SAVING_BREAKDOWN,
        SETTING_FAVORITE;

        public final String url;
        public final String apiUrl;

        SHOPPING_SAVING() {
            this.url = "";
            this.apiUrl = url;
        }

        public String getURL() {
            return url;
        }

        public String getURL(Context context) {
            return url;
        }

        public String getUrl() {
            return url;
        }

        public String getUrl(Context context) {
            return url;
        }

        public String getApiUrl() {
            return apiUrl;
        }

        public String getApiUrl(Context context) {
            return apiUrl;
        }
    }
}
