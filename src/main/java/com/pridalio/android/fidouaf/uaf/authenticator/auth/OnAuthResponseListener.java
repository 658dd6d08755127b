package com.pridalio.android.fidouaf.uaf.authenticator.auth;

/**
 * The silent processor maps complete to RESULT_OK, and cancel or error to RESULT_CANCELED.
 */
public interface OnAuthResponseListener {

    /**
     * 인증 처리 완료
     */
    void onAuthComplete(byte[] message);

    /**
     * 인증 취소
     */
    void onAuthCancel();

    /**
     * 인증 실패 시 호출
     */
    void onAuthError();
}
