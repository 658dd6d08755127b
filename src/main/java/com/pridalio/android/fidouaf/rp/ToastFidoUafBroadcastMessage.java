package com.pridalio.android.fidouaf.rp;

/**
 * Broadcast names exposed as public constants. Any code comparing against them depends on the
 * exact string values, so keep the values unchanged.
 */
public class ToastFidoUafBroadcastMessage {


    /**
     * Uses the fidouaf.error prefix, unlike the fingerprint.ui names below.
     */
    public static final String TOAST_FIDO_UAF_ERROR_NETWORK_STATE_NOT_AVAILABLE = "com.pridalio.android.fidouaf.error.network_state_not_available";

    /**
     * 지문 센서가 멈춰 있는 상태
     */
    public static final String FINGERPRINT_UI_SILENT_ERROR_CANCELED = "com.pridalio.android.fidouaf.fingerprint.ui.silent.error.canceled";
    /**
     * 지문 인증 실패가 너무 많아서 최대 시도 횟수만큼 지문 인증에 실패하여 지문 인증 타임아웃
     */
    public static final String FINGERPRINT_UI_SILENT_ERROR_LOCKOUT = "com.pridalio.android.fidouaf.fingerprint.ui.silent.error.lockout";
    /**
     * 지문 시도 시간이 만료되었음
     */
    public static final String FINGERPRINT_UI_SILENT_ERROR_TIMEOUT = "com.pridalio.android.fidouaf.fingerprint.ui.silent.error.timeout";
    /**
     * 지문 센서가 지문 정보를 식별 못하었음
     */
    public static final String FINGERPRINT_UI_SILENT_ERROR_UNRECOGNIZED = "com.pridalio.android.fidouaf.fingerprint.ui.silent.error.unrecognized";
    /**
     * 지문 센서가 너무 빨리 눌렀을 때 나오는 FAIL
     */
    public static final String FINGERPRINT_UI_SILENT_ERROR_UNRECOGNIZED_TOO_FAST = "com.pridalio.android.fidouaf.fingerprint.ui.silent.error.unrecognized_too_fast";

    /**
     * The only fingerprint.ui name outside the silent.error group.
     */
    public static final String FINGERPRINT_UI_APPEAR = "com.pridalio.android.fidouaf.fingerprint.ui.appear";

}
