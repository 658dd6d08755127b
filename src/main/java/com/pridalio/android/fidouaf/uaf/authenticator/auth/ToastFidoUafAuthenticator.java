/*
 * A lazily created singleton that forwards verify calls to the FINGERPRINT user verifier from
 * UserVerifyMethodFactory. getInstance must run before verify, because getInstance creates the
 * verifier held in the static userVerifier field. Double-checked locking on the class makes that
 * creation happen once.
 */
package com.pridalio.android.fidouaf.uaf.authenticator.auth;

import android.app.Activity;

public class ToastFidoUafAuthenticator {
    public final static String TAG = "ToastFidoUafAuthenticator";

    public static volatile ToastFidoUafAuthenticator toastFidoUafAuthenticator = null;
    public static UserVerifier userVerifier = null;

    public static ToastFidoUafAuthenticator getInstance() {
        if (null == toastFidoUafAuthenticator) {
            synchronized (ToastFidoUafAuthenticator.class) {
                if (null == toastFidoUafAuthenticator) {
                    toastFidoUafAuthenticator = new ToastFidoUafAuthenticator();
                    userVerifier = UserVerifyMethodFactory.getInstance(UserVerifyMethodType.FINGERPRINT);
                }
            }
        }

        return toastFidoUafAuthenticator;
    }

    public void verify(final Activity activity, byte[] message, String requestType, final OnAuthResponseListener listener) {
        userVerifier.verify(activity, message, requestType, listener);
    }
}
