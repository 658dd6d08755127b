/*
 * Groups endpoint keys into 24 nested enums whose constants each carry a url string and an apiUrl
 * field set by a shared no-argument constructor. Callers pick a constant, such as
 * MEAL_TICKET.MERGE_ISSUE, and read its string through any of six getters, which all return the
 * same String reference. No state is shared between the enums and no call order is needed; each
 * enum builds its constants once, when that enum is first used, and the final fields never change
 * afterwards.
 */
package app.ui;

import android.content.Context;

/**
 * 서버 API 주소 묶음. 묶음마다 경로 목록을 가진다.
 */
public final class ApiEndpoint {

    /**
     * Private, so no code outside this class can create an instance; the nested enums are
     * implicitly static and need no ApiEndpoint object.
     */
    private ApiEndpoint() {
    }

    /**
     * Five constants with ordinals 0 (COLLECT_MERGED_MEAL_TICKET) to 4 (SEARCH_RECENT_MASTER);
     * inserting one in the middle shifts every later ordinal, values() index and EnumMap slot.
     */
    public enum Api {
        COLLECT_MERGED_MEAL_TICKET,
        MERGE_CONFIRM_DETAIL,
        MERGE_ISSUE,
        SEARCH_EMPLOYEE_NO,
        SEARCH_RECENT_MASTER;

        /**
         * Public and final, so callers may read url directly and get the same String a getter
         * returns; it is assigned once per constant and cannot be reassigned.
         */
        public final String url;
        /**
         * Holds the same reference as url, so apiUrl == url is true for every constant of this
         * enum.
         */
        public final String apiUrl;

        /**
         * Enum constructors are implicitly private and run once per constant while the enum
         * initializes; with no parameters, constants differ only in name() and ordinal().
         */
        Api() {
            this.url = "";
            // Must follow the url assignment: reading the blank final url before it is definitely
            // assigned does not compile.
            this.apiUrl = url;
        }

        /**
         * getURL and getUrl differ only in capitalization; both read the same field, so either
         * spelling gives an identical result.
         */
        public String getURL() {
            return url;
        }

        /**
         * The context argument is not read, so the result equals getURL() and a null Context is
         * accepted.
         */
        public String getURL(Context context) {
            return url;
        }

        public String getUrl() {
            return url;
        }

        public String getUrl(Context context) {
            return url;
        }

        /**
         * Returns the same String as getUrl(), because the constructor assigned apiUrl from url.
         */
        public String getApiUrl() {
            return apiUrl;
        }

        public String getApiUrl(Context context) {
            return apiUrl;
        }
    }

    /**
     * Single constant, so values() has length 1; valueOf("BIZ_COMPANY_SEARCH") returns it while
     * valueOf("biz_company_search") throws IllegalArgumentException because matching is
     * case-sensitive.
     */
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

    /**
     * Four constants, CHANGE_HISTORY (0) to STATE_HEADER (3); ApiEndpoints.CREDIT_INFO repeats
     * these names and adds HOME at ordinal 2, so STATE_DETAIL_LIST is 2 here but 3 there.
     */
    public enum CreditInfoUrl {
        CHANGE_HISTORY,
        CLOSE,
        STATE_DETAIL_LIST,
        STATE_HEADER;

        public final String url;
        public final String apiUrl;

        /**
         * Identical two-step setup to the other enums in this class; nothing in it depends on
         * which constant is being built.
         */
        CreditInfoUrl() {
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

    /**
     * SETTING_FAVORITE and SHOPPING_SAVING_HOME_BANNER recur in Url below, but
     * Endpoint.SETTING_FAVORITE and Url.SETTING_FAVORITE are different objects of different types,
     * so equals between them is false.
     */
    public enum Endpoint {
        SAVING_BREAKDOWN,
        SETTING_FAVORITE,
        SHOPPING_SAVING_HOME_BANNER,
        STATUS;

        public final String url;
        public final String apiUrl;

        Endpoint() {
            this.url = "";
            this.apiUrl = url;
        }

        public String getURL() {
            return url;
        }

        /**
         * The Context overload and the no-argument getURL both end at the url field, so switching
         * between them leaves the result unchanged.
         */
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

    /**
     * toString() is not overridden, so logging FULL_SCREEN_BANNER prints its name, not its url;
     * read getUrl() for the stored string.
     */
    public enum FEATURE_BANNER {
        FULL_SCREEN_BANNER;

        public final String url;
        public final String apiUrl;

        FEATURE_BANNER() {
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

    /**
     * Two constants, MAIN (0) and SEND_MONEY (1); compareTo orders by ordinal, so
     * MAIN.compareTo(SEND_MONEY) is negative.
     */
    public enum FINANCE_MAIN {
        MAIN,
        SEND_MONEY;

        public final String url;
        public final String apiUrl;

        FINANCE_MAIN() {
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

    /**
     * Eleven constants, all also present in ApiEndpoints.GIFT_SHOP_URL's 37;
     * valueOf("BRAND_HASH_TAG") succeeds there but throws IllegalArgumentException here, and
     * SORT_TYPE is ordinal 9 here but 30 there.
     */
    public enum GIFT_SHOP_URL {
        AMOUNT_USING_HISTORY,
        BRANDS,
        CATEGORY,
        CONFIRM_SELF_USE_COMPLETE,
        MY_TICKETS,
        ORDER_LIST,
        SEARCH_PRODUCT,
        SELECT_RESERVATION_DATE,
        SELECT_RESERVATION_TIME,
        SORT_TYPE,
        TICKET_SORT_TYPE;

        public final String url;
        public final String apiUrl;

        /**
         * Runs once per constant when GIFT_SHOP_URL itself is first used, since a nested enum
         * initializes separately from its enclosing class.
         */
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

    /**
     * INVOICE_QR_PAYABLE (0) and INVOICE_TERMS_AGREE_INFO (1); the enum of the same name in
     * ApiEndpoints holds both at ordinals 4 and 10.
     */
    public enum INVOICE_EXT {
        INVOICE_QR_PAYABLE,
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

    /**
     * REQUEST also exists in ApiEndpoints.ISSUANCE_CREDIT_CARD, but the enums are unrelated types,
     * so neither constant converts to the other.
     */
    public enum IssuanceCard {
        REQUEST;

        public final String url;
        public final String apiUrl;

        IssuanceCard() {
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

    /**
     * values() returns a new array on each call in declaration order, LOAN_RECOMMEND_BASIC_INFO
     * then LOAN_RECOMMEND_SEARCH, so changing that array never alters the enum.
     */
    public enum LOAN_RECOMMEND {
        LOAN_RECOMMEND_BASIC_INFO,
        LOAN_RECOMMEND_SEARCH;

        public final String url;
        public final String apiUrl;

        LOAN_RECOMMEND() {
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

    /**
     * All three names also appear in Api and in ApiEndpoints.MEAL_TICKET, at other ordinals:
     * MERGE_ISSUE is 0 here, 2 in Api and 10 there, so mapping by name() finds the match while
     * mapping by ordinal does not.
     */
    public enum MEAL_TICKET {
        MERGE_ISSUE,
        SEARCH_EMPLOYEE_NO,
        SEARCH_RECENT_MASTER;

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

    /**
     * Ten constants from DELETE_LAST_COUPON (0) to USE_COUPON (9); only MEAL_COUPON_ORDER_SHEET
     * also appears in the ApiEndpoints enum of this name, where it is ordinal 3.
     */
    public enum PAYCO_COUPON_URL {
        DELETE_LAST_COUPON,
        GET_RECENT_GIFT_HISTORY,
        MEAL_COUPON_DETAIL,
        MEAL_COUPON_ORDER_SHEET,
        MEMBERSHIP_COUPON_DETAIL,
        MY_COUPON_DETAIL,
        MY_COUPON_USE_BONUS,
        REGISTER_GIFT_COUPON,
        SEND_GIFT_SEND_COUPON,
        USE_COUPON;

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

    /**
     * One constant here; the same-named enum in ApiEndpoints adds PAYCO_MAIN_AVAILABLE_FEATURE, so
     * values().length is 1 here and 2 there.
     */
    public enum PAYCO_HOME_COMMON {
        PAYCO_HOME_POPUP_LIST;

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

    /**
     * Only GET_PUSH_CONFIG, which is also first of five in the ApiEndpoints enum of this name, so
     * its ordinal is 0 in both.
     */
    public enum PAYCO_NOTI_URL {
        GET_PUSH_CONFIG;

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

    /**
     * Seven constants, as in the same-named ApiEndpoints enum, but the sets differ: APP_HOME_INFO
     * exists only here, so valueOf with that name fails against the ApiEndpoints type.
     */
    public enum PAYCO_PARTNER_URL {
        APP_HOME_EXTRA_INFO,
        APP_HOME_INFO,
        APP_HOME_LIFE,
        APP_TARGET_PROMOTION_AFFILIATE_REPORT_SUMMARY,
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

    /**
     * Three of these four constants, all except OFFLINE_QUICK_PAYMENT, also appear in the
     * 41-constant ApiEndpoints enum of this name; GET_MAIN_INFO is ordinal 1 here and 4 there.
     */
    public enum PAYCO_PAYMENT_2_URL {
        APP_ORDERSHEET_LIST,
        GET_MAIN_INFO,
        OFFLINE_QUICK_PAYMENT,
        PAYMENT_COUPON;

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

    /**
     * One constant, GET_CMS; the same-named ApiEndpoints enum adds GET_CMS_PAYCO_GUIDE after it,
     * so GET_CMS is ordinal 0 in both.
     */
    public enum PAYCO_STORE_URL {
        GET_CMS;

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

    /**
     * Five constants, CARD_BIN_NO_CHECK (0) to V2_WISH_LIST_SEND (4); ApiEndpoints declares no
     * enum of this name.
     */
    public enum PAYCO_TMONEY_URL {
        CARD_BIN_NO_CHECK,
        V2_GIFT_LIST_RECEIVE,
        V2_GIFT_LIST_SEND,
        V2_WISH_LIST_RECEIVE,
        V2_WISH_LIST_SEND;

        public final String url;
        public final String apiUrl;

        PAYCO_TMONEY_URL() {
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

    /**
     * Single constant APP_LOADING; because the constructor takes no arguments, a new constant
     * needs only a name and gets the same field values.
     */
    public enum PAYCO_URL {
        APP_LOADING;

        public final String url;
        public final String apiUrl;

        PAYCO_URL() {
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

    /**
     * Only VALIDATE_POINT_PIN_NO, at ordinal 0 here and 2 in the three-constant ApiEndpoints enum
     * of this name.
     */
    public enum POINT_CANCEL_CHARGE_URL {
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

    /**
     * Six constants; five of them, all but AVAILABLE_MEAL_TICKET_HOME, also appear in
     * ApiEndpoints.MEAL_TICKET, e.g. SEPARATE_ALL is ordinal 5 here and 18 there.
     */
    public enum Path {
        AVAILABLE_MEAL_TICKET_HOME,
        DETAIL,
        HOME,
        MERGED_DETAIL_FOR_MASTER,
        MERGED_MEAL_TICKET_BARCODE,
        SEPARATE_ALL;

        public final String url;
        public final String apiUrl;

        Path() {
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

    /**
     * One constant, ZEROPAY_SERVICE_AGREE; the ApiEndpoints enum of the same name holds only
     * QRCODE_FORMAT, so the two share a name and nothing else.
     */
    public enum QR_CODE_SERVICE {
        ZEROPAY_SERVICE_AGREE;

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

    /**
     * AFFILIATE and AFFILIATE_DETAIL also appear in ApiEndpoints.SHOPPING_SAVING, while
     * SETTING_FAVORITE and SHOPPING_SAVING_HOME_BANNER repeat names from Endpoint; each is still
     * its own object.
     */
    public enum Url {
        AFFILIATE,
        AFFILIATE_DETAIL,
        SETTING_FAVORITE,
        SHOPPING_SAVING_HOME_BANNER;

        public final String url;
        public final String apiUrl;

        Url() {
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

    /**
     * HOME is declared in several enums; a switch case label resolves it against the switched
     * value's type, but elsewhere it needs the WELFARE_POINT qualifier or a static import.
     */
    public enum WELFARE_POINT {
        HOME;

        public final String url;
        public final String apiUrl;

        /**
         * Sets both final fields in the only permitted order, url first, so apiUrl receives the
         * value just stored.
         */
        WELFARE_POINT() {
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

        /**
         * Like every getApiUrl overload in this class it returns the reference assigned in the
         * constructor; the Context parameter is never read, so null is accepted.
         */
        public String getApiUrl(Context context) {
            return apiUrl;
        }
    }
}
