/*
 * Action strings for local broadcasts. One signals that the network is unavailable, and the
 * fingerprint group covers the UI appearing and silent errors named canceled, timeout, lockout,
 * unrecognized and unrecognized too fast. Each value is a distinct string, so a receiver tells the
 * events apart by the exact action it registers.
 */
package com.pridalio.android.fidouaf.uaf.common.util;

public class LocalBroadcastMessage {

    /** Broadcast message for error. */
    static public final String TOAST_FIDO_UAF_ERROR_NETWORK_STATE_NOT_AVAILABLE = "com.pridalio.android.fidouaf.error.network_state_not_available";

    /** Broadcast message for Fingerprint UI */
    static public final String FINGERPRINT_UI_APPEAR = "com.pridalio.android.fidouaf.fingerprint.ui.appear";
    static public final String FINGERPRINT_UI_SILENT_ERROR_CANCELED = "com.pridalio.android.fidouaf.fingerprint.ui.silent.error.canceled";
    static public final String FINGERPRINT_UI_SILENT_ERROR_TIMEOUT = "com.pridalio.android.fidouaf.fingerprint.ui.silent.error.timeout";
    static public final String FINGERPRINT_UI_SILENT_ERROR_LOCKOUT = "com.pridalio.android.fidouaf.fingerprint.ui.silent.error.lockout";
    static public final String FINGERPRINT_UI_SILENT_ERROR_UNRECOGNIZED = "com.pridalio.android.fidouaf.fingerprint.ui.silent.error.unrecognized";
    static public final String FINGERPRINT_UI_SILENT_ERROR_UNRECOGNIZED_TOO_FAST = "com.pridalio.android.fidouaf.fingerprint.ui.silent.error.unrecognized_too_fast";

}
