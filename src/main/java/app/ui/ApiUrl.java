/*
 * Groups endpoint keys into nested enums, and each constant carries a url and an apiUrl string.
 * The constructor sets url and copies it into apiUrl, so all six getters of a constant return the
 * same string, and the Context overloads ignore their argument. Four enum names here recur in
 * ApiUrls with different constants, so the outer class a caller imports decides which keys exist.
 */
package app.ui;

import android.content.Context;

/**
 * 서버 API 주소 묶음. 묶음마다 경로 목록을 가진다.
 */
public final class ApiUrl {

    /**
     * Private and empty, because the class only serves as an outer name for its nested enums,
     * which are implicitly static.
     */
    private ApiUrl() {
    }

    /**
     * ApiUrls.CREDIT_INFO also has STATE_HEADER. The two CHANGE_HISTORY constants are distinct
     * objects and are never == to each other.
     */
    public enum CREDIT_INFO {
        CHANGE_HISTORY;

        public final String url;
        public final String apiUrl;

        /**
         * Runs once per constant when the enum initializes. apiUrl must be assigned after url,
         * because Java rejects reading a blank final field before it is set.
         */
        CREDIT_INFO() {
            this.url = "";
            this.apiUrl = url;
        }

        public String getURL() {
            return url;
        }

        /**
         * The Context is unused, so this overload returns the same value as getURL().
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
     * ApiUrls.FIT_LOAN adds PRODUCT_LIST. The two enum types are unrelated, so a switch over one
     * needs the matching import.
     */
    public enum FIT_LOAN {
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
     * RESEND_MMS exists only here, so ApiUrls.GIFT_SHOP_URL.valueOf("RESEND_MMS") throws
     * IllegalArgumentException.
     */
    public enum GIFT_SHOP_URL {
        RESEND_MMS;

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
     * Two constants with ordinals 0 and 1 in declaration order. Reordering them changes any
     * ordinal that has been stored.
     */
    public enum MEAL_TICKET {
        COLLECT_MERGED_MEAL_TICKET,
        MERGE_CONFIRM_DETAIL;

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
     * Single constant, so values() returns a fresh one-element array on each call.
     */
    public enum NUMBER_KEYPAD {
        CONFIRM;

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

    /**
     * Follows the same pattern: getApiUrl() here equals getUrl() for MY_WALLET_EDIT_INFO.
     */
    public enum OFFLINE_PAYMENT {
        MY_WALLET_EDIT_INFO;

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
}
