/*
 * Holds two constant groups, menu types and user-info view types, each ending with UNKNOWN.
 */
package app.ui;

public final class ApiErrorCode {

    private ApiErrorCode() {
    }

    public enum MENU_TYPE {
        REQUEST,
        USAGE_HISTORY,
        PAYCO_POINT_MAIN,
        UNKNOWN
    }

    public enum USER_INFO_VIEW_TYPE {
        BUSINESS_CARD,
        UNKNOWN
    }
}
