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
}
