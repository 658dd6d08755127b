/*
 * Maps named endpoint keys, grouped into nested enums, to URL strings. Every enum has the same
 * shape: its constructor stores one literal in url and copies it into apiUrl. Three getter names,
 * getURL, getUrl and getApiUrl, each come with and without a Context and hand those fields back,
 * ignoring the Context. The values are fixed when an enum class first initializes and do not
 * change afterwards. Several enum names repeat those in ApiUrl but hold different constants, so
 * the outer class name decides which set a caller gets.
 */
package app.ui;

import android.content.Context;

/**
 * 서버 API 주소 묶음. 묶음마다 경로 목록을 가진다.
 */
public final class ApiUrls {

    /**
     * Private and empty, so ApiUrls serves only as an outer name. Nested enums are implicitly
     * static and need no ApiUrls instance.
     */
    private ApiUrls() {
    }

    /**
     * MAIN and STATUS also appear as CAMPUS.MAIN and ISSUANCE_CREDIT_CARD.STATUS. Constants of
     * different enums are never equal, even when their names match.
     */
    public enum ALLIANCE_PRODUCT {
        APPLY_NO,
        DETAIL,
        GET_ALLIANCE_MEMBER_INFO,
        GET_TRADE_RECORD_LIST,
        MAIN,
        STATUS;

        /**
         * Public and final, so callers may read it directly. It is assigned exactly once per
         * constant during enum initialization.
         */
        public final String url;
        public final String apiUrl;

        /**
         * Runs once for each of the six constants, in declaration order, the first time this enum
         * is used. apiUrl is assigned after url so that it copies the value already set.
         */
        ALLIANCE_PRODUCT() {
            this.url = "";
            this.apiUrl = url;
        }

        /**
         * getURL and getUrl both return url, and getApiUrl returns apiUrl, which holds the same
         * string.
         */
        public String getURL() {
            return url;
        }

        /**
         * The Context is accepted but never read, so passing null returns the same value as the
         * no-argument form.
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
     * Four constants. values() returns a new array in the order BANNER,
     * EASY_PAYMENT_PG_STATUS_CHECK, IDENTIFICATION, SEARCH_PIN_NO, so changing that array does not
     * affect the enum.
     */
    public enum ALLIANCE_PRODUCT_BILL {
        BANNER,
        EASY_PAYMENT_PG_STATUS_CHECK,
        IDENTIFICATION,
        SEARCH_PIN_NO;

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

    /**
     * Single constant. valueOf("BIZ_COMPANY_SEARCH") returns it, any other name throws
     * IllegalArgumentException, and null throws NullPointerException.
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
     * Eight constants with ordinals 0 to 7 in declaration order; for example, QR_AUTH is 4.
     * Inserting a constant before it shifts that number, which matters to anything that stores
     * ordinals.
     */
    public enum CAMPUS {
        AUTH,
        CARDNEWS,
        EVENT_LIST,
        MAIN,
        QR_AUTH,
        QR_CHANGE,
        QR_SEARCH,
        SEARCH;

        public final String url;
        public final String apiUrl;

        CAMPUS() {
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
     * Shares its name with ApiUrl.CREDIT_INFO and adds STATE_HEADER. A CHANGE_HISTORY taken from
     * ApiUrl is a different object and fails an == check against this one.
     */
    public enum CREDIT_INFO {
        CHANGE_HISTORY,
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

    /**
     * Contains ApiUrl.FIT_LOAN's TERMS_LIST by name and adds PRODUCT_LIST. The two types are
     * unrelated, so a value of one cannot be passed where the other is expected.
     */
    public enum FIT_LOAN {
        PRODUCT_LIST,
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

    /**
     * One constant whose getters ignore the caller's Context, like every getter in this file.
     */
    public enum GAUTH_MEMBER_URL {
        ISSUE_ACCESS_TOKEN;

        public final String url;
        public final String apiUrl;

        GAUTH_MEMBER_URL() {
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
     * Two constants. name() returns AUTH_CANCEL or AUTH_REQUEST exactly as declared, independent
     * of the url string.
     */
    public enum GAUTH_URL {
        AUTH_CANCEL,
        AUTH_REQUEST;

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

    /**
     * Seven constants, none shared with ApiUrl.GIFT_SHOP_URL, whose only constant is RESEND_MMS.
     * The outer class chosen therefore decides which names valueOf accepts.
     */
    public enum GIFT_SHOP_URL {
        CATEGORY,
        REFUND_EXPECT_AMOUNT,
        SEARCH_PRODUCT,
        SELECT_RESERVATION_DATE,
        SELECT_RESERVATION_TIME,
        SORT_TYPE,
        TICKET_EXTENDING_VALIDITY;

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

    /**
     * Three constants. INVOICE_DETAIL_SIMPLE and INVOICE_DETAIL_SIMPLE_THEME are separate keys
     * despite their shared prefix, because valueOf matches whole names only.
     */
    public enum INVOICE_EXT {
        INVOICE_DETAIL_LIST,
        INVOICE_DETAIL_SIMPLE,
        INVOICE_DETAIL_SIMPLE_THEME;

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
     * Single STATUS constant, separate from ALLIANCE_PRODUCT.STATUS. compareTo only accepts
     * constants of the same enum, so the two cannot be compared.
     */
    public enum ISSUANCE_CREDIT_CARD {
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

    /**
     * Holds INQUIRY, MERGE_ISSUE and SEPARATE_ALL. Callers that need COLLECT_MERGED_MEAL_TICKET or
     * MERGE_CONFIRM_DETAIL must use ApiUrl.MEAL_TICKET instead.
     */
    public enum MEAL_TICKET {
        INQUIRY,
        MERGE_ISSUE,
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

    /**
     * Two constants, ONLINE_BILL_AVAILABLE and ONLINE_BILL_ISSUE, each of which reports the same
     * string through getUrl and getApiUrl.
     */
    public enum PAYCO_COUPON_URL {
        ONLINE_BILL_AVAILABLE,
        ONLINE_BILL_ISSUE;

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
     * Single constant GET_ALL_EVENT_LIST. Enum constants are built during class initialization, so
     * the first access to it also runs that setup.
     */
    public enum PAYCO_MEMBERSHIP_3_URL {
        GET_ALL_EVENT_LIST;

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

    /**
     * Only GET_PARAMS_PC_APPLOGIN_CODE. toString() returns that name rather than the url, so call
     * getUrl() when the address itself is needed.
     */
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

    /**
     * Six constants. An EnumSet or EnumMap keyed on this type iterates them in declaration order,
     * from APPLY_NOTI_READ to UPDATE_NOTICE_LIST_NEW_YN.
     */
    public enum PAYCO_NOTI_URL {
        APPLY_NOTI_READ,
        GET_PUSH_CONFIG,
        REMOVE_NOTICE,
        SET_PUSH_CONFIG,
        TALK_NOTIFICATIONS,
        UPDATE_NOTICE_LIST_NEW_YN;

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
     * Single RESET_OTP_ERROR_COUNT constant. Enum constants are singletons, so comparing it with
     * == gives the same answer as equals.
     */
    public enum PAYCO_OTP_URL {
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

    /**
     * Three constants. getApiUrl() and getUrl() return equal strings for each one, because the
     * constructor copies url into apiUrl.
     */
    public enum PAYCO_PAYMENT_2_URL {
        ONLINE_PAYMENT_ORDER_SHEET_INFO_TO_APP_PAY_KEY,
        PAYMENTS_CREATE_KEYPAD_CONFIRM_PASSWORD,
        REFUND_INFO_GET;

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
     * Four constants: two ATM_CHARGE entries and two POINT_REFUND entries. The shared prefixes do
     * not group them; each is an independent lookup key.
     */
    public enum PAYCO_POINT_MILEAGE_URL {
        ATM_CHARGE_ISSUE_CODE,
        ATM_CHARGE_SEARCH_INFO,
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

    /**
     * Single constant whose name begins with V2_. That prefix is only part of the identifier and
     * does not change which field the getters read.
     */
    public enum PAYCO_TMONEY_URL {
        V2_GIFT_BOX_LIST;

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
     * Single constant. Sharing a word with POINT_EXT.REQUEST_POINT_CANCEL does not link the two,
     * because each enum keeps its own fields.
     */
    public enum POINT_CANCEL_CHARGE_URL {
        POINT_CANCEL_CHARGE_LIST;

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
     * Three constants. Here too url is public and final, so code may read NONBANK_BOOK_INFO.url
     * directly instead of calling a getter.
     */
    public enum POINT_EXT {
        NONBANK_BOOK_INFO,
        POINT_ACCOUNT_CHARGE_INFO,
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

    /**
     * Two constants: CANCEL_REGISTRATION has ordinal 0 and REGISTER has ordinal 1.
     */
    public enum PROMOTION_CODE_URL {
        CANCEL_REGISTRATION,
        REGISTER;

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

    /**
     * One constant. valueOf is case sensitive, so "refund_accept_bank_code" throws
     * IllegalArgumentException.
     */
    public enum SEND_MONEY_2_URL {
        REFUND_ACCEPT_BANK_CODE;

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

    /**
     * Holds the single SAVING_BREAKDOWN constant and follows the same constructor and getter
     * pattern as the groups above.
     */
    public enum SHOPPING_SAVING {
        SAVING_BREAKDOWN;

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

        /**
         * The Context overload returns apiUrl unchanged, like its no-argument counterpart.
         */
        public String getApiUrl(Context context) {
            return apiUrl;
        }
    }
}
