/*
 * Copies nine string ids and one drawable id from R into static fields grouped by resource type.
 * The fields are not final, so each value is taken from R when its nested class initializes, and
 * any code can overwrite it for every later reader.
 */
package app.ui;

import com.milevo.payapp.R;

public final class ResourceIds2 {

    /**
     * string and drawable initialize separately, each on first access to that nested class.
     */
    public static final class string {
        public static int login_env_type = R.string.login_env_type;
        public static int paycoid_applogin_confirm_dialog_title = R.string.paycoid_applogin_confirm_dialog_title;
        public static int paycoid_cancel = R.string.paycoid_cancel;
        public static int paycoid_confirm = R.string.paycoid_confirm;
        public static int paycoid_logout = R.string.paycoid_logout;
        public static int paycoid_logout_current_id = R.string.paycoid_logout_current_id;
        public static int paycoid_simple_login_title = R.string.paycoid_simple_login_title;
        public static int paycoid_webview_error_msg = R.string.paycoid_webview_error_msg;
        public static int payment_formatted_short_title = R.string.payment_formatted_short_title;
    }

    public static final class drawable {
        public static int ic_login_delete = R.drawable.ic_login_delete;
    }
}
