/*
 * Re-exposes resource ids from R under nested classes named dimen, drawable, string and style, so
 * code can write FidoResources.string.x. Each field copies its R id when its nested class is
 * initialized. The fields are public, static and not final, so they are not compile-time
 * constants, and an assignment changes the id every later reader sees.
 */
package app.ui;

import com.milevo.payapp.R;

public final class FidoResources {
    /**
     * Four padding dimension ids for an alert dialog, one per side.
     */
    public static final class dimen {
        /**
         * Because it is not constant, a field like this cannot serve as a switch case label in
         * Java.
         */
        public static int com_pridalio_android_fidouaf_alert_dialog_padding_bottom = R.dimen.com_pridalio_android_fidouaf_alert_dialog_padding_bottom;
        public static int com_pridalio_android_fidouaf_alert_dialog_padding_left = R.dimen.com_pridalio_android_fidouaf_alert_dialog_padding_left;
        public static int com_pridalio_android_fidouaf_alert_dialog_padding_right = R.dimen.com_pridalio_android_fidouaf_alert_dialog_padding_right;
        public static int com_pridalio_android_fidouaf_alert_dialog_padding_top = R.dimen.com_pridalio_android_fidouaf_alert_dialog_padding_top;
    }

    public static final class drawable {
        public static int com_pridalio_android_fidouaf_authnr_1_icon = R.drawable.com_pridalio_android_fidouaf_authnr_1_icon;
    }

    /**
     * Each string id equals its R.string counterpart as of class initialization.
     */
    public static final class string {
        public static int com_pridalio_android_fidouaf_authenticator_1_description = R.string.com_pridalio_android_fidouaf_authenticator_1_description;
        public static int com_pridalio_android_fidouaf_authenticator_1_title = R.string.com_pridalio_android_fidouaf_authenticator_1_title;
        public static int com_pridalio_android_fidouaf_cancel = R.string.com_pridalio_android_fidouaf_cancel;
        public static int com_pridalio_android_fidouaf_fingerprint_has_no_enrolled_fingerprints = R.string.com_pridalio_android_fidouaf_fingerprint_has_no_enrolled_fingerprints;
        public static int com_pridalio_android_fidouaf_fingerprint_hint = R.string.com_pridalio_android_fidouaf_fingerprint_hint;
        public static int com_pridalio_android_fidouaf_fingerprint_sensor_not_detected = R.string.com_pridalio_android_fidouaf_fingerprint_sensor_not_detected;
        public static int com_pridalio_android_fidouaf_ok = R.string.com_pridalio_android_fidouaf_ok;
        /**
         * Used on every failure path of FidoAuthRequestHandler and FidoAuthResultCallback, passed
         * to finishOperation or notifyResultSimple.
         */
        public static int com_pridalio_android_fidouaf_rp_authenticate_fail_msg = R.string.com_pridalio_android_fidouaf_rp_authenticate_fail_msg;
        public static int com_pridalio_android_fidouaf_rp_confirm_trasaction_fail_msg = R.string.com_pridalio_android_fidouaf_rp_confirm_trasaction_fail_msg;
        /**
         * Used on every failure path of FidoDeregisterHandler.
         */
        public static int com_pridalio_android_fidouaf_rp_deregister_fail_msg = R.string.com_pridalio_android_fidouaf_rp_deregister_fail_msg;
        public static int com_pridalio_android_fidouaf_rp_network_state_not_available = R.string.com_pridalio_android_fidouaf_rp_network_state_not_available;
        public static int com_pridalio_android_fidouaf_rp_register_fail_msg = R.string.com_pridalio_android_fidouaf_rp_register_fail_msg;
        public static int com_pridalio_android_fidouaf_tc_title = R.string.com_pridalio_android_fidouaf_tc_title;
    }

    /**
     * Style ids for the alert dialog theme and its text view.
     */
    public static final class style {
        public static int com_pridalio_android_fidouaf_tc_alert_dialog_textview = R.style.com_pridalio_android_fidouaf_tc_alert_dialog_textview;
        public static int com_pridalio_android_fidouaf_theme_alert_dialog_theme = R.style.com_pridalio_android_fidouaf_theme_alert_dialog_theme;
    }
}
