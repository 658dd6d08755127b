/*
 * A lazily created singleton around the FINGERPRINT_SILENT user verifier, which the silent
 * processor calls. getInstance creates both the instance and the verifier. The verify overloads
 * forward straight to the verifier, while reset, start and stop forward only when a verifier
 * exists. Callers drive the verifier's lifecycle through start, stop and reset, passing the
 * current Activity.
 */
package com.pridalio.android.fidouaf.uaf.authenticator.auth;

import android.app.Activity;

public class ToastFidoUafSilentAuthenticator {
    public final static String TAG = "ToastFidoUafSilentAuthenticator";

    public static volatile ToastFidoUafSilentAuthenticator toastFidoUafSilentAuthenticator = null;
    /**
     * Static, so it is shared by all callers, and it is set only inside getInstance.
     */
    public static UserVerifier userVerifier = null;

    public static ToastFidoUafSilentAuthenticator getInstance() {
        if (null == toastFidoUafSilentAuthenticator) {
            synchronized (ToastFidoUafSilentAuthenticator.class) {
                if (null == toastFidoUafSilentAuthenticator) {
                    toastFidoUafSilentAuthenticator = new ToastFidoUafSilentAuthenticator();
                    userVerifier = UserVerifyMethodFactory.getInstance(UserVerifyMethodType.FINGERPRINT_SILENT);
                }
            }
        }

        return toastFidoUafSilentAuthenticator;
    }

    /**
     * This overload takes no ready status; the silent processor uses the one below.
     */
    public void verify(final Activity activity, byte[] message, String requestType, final OnAuthResponseListener listener) {
        userVerifier.verify(activity, message, requestType, listener);
    }

    public void verify(final Activity activity, byte[] message, String requestType, ToastFidoReadyStatus toastFidoReadyStatus, final OnAuthResponseListener listener) {
        userVerifier.verify(activity, message, requestType, toastFidoReadyStatus, listener);
    }

    /**
     * 인증 상태 초기화
     */
    public void resetVerification(Activity activity) {

        // The null check lets these three calls be made before getInstance has run, in which case
        // they do nothing.
        if (null != userVerifier) {
            userVerifier.resetVerification(activity);
        }
    }


    /**
     * 인증 대기 시작
     */
    public void startVerification(Activity activity) {

        if (null != userVerifier) {
            userVerifier.startVerification(activity);
        }
    }

    /**
     * 인증 대기 중단
     */
    public void stopVerification(Activity activity) {

        if (null != userVerifier) {
            userVerifier.stopVerification(activity);
        }
    }
}
