/*
 * Contract for a user verification method. It has lifecycle hooks that take the current Activity,
 * and two verify overloads that report the outcome through OnAuthResponseListener, one of which
 * also receives a ready status.
 */
package com.pridalio.android.fidouaf.uaf.authenticator.auth;

import android.app.Activity;

public interface UserVerifier {

    void resetVerification(Activity activity);

    void startVerification(Activity activity);

    void stopVerification(Activity activity);

    void verify(final Activity activity, byte[] message, String requestType, final OnAuthResponseListener listener);

    void verify(final Activity activity, byte[] message, String requestType, ToastFidoReadyStatus toastFidoReadyStatus, final OnAuthResponseListener listener);
}
