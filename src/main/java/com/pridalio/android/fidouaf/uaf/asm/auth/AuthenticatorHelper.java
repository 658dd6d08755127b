/*
 * Starts the authenticator in one of two ways, each putting the TLV command bytes under "message"
 * and the request type under "requestType". callFidoUafAuthenticator launches
 * ToastFidoUafAuthenticatorActivity for a result, so the reply reaches the calling activity's
 * onActivityResult with the given request code. callFidoUafAuthenticatorSilent hands the same
 * extras to an AuthenticatorSilentProcessor, and the reply comes back through the listener passed
 * in.
 */
package com.pridalio.android.fidouaf.uaf.asm.auth;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.pridalio.android.fidouaf.uaf.authenticator.ToastFidoUafAuthenticatorActivity;
import com.pridalio.android.fidouaf.uaf.authenticator.auth.AuthenticatorSilentProcessor;
import com.pridalio.android.fidouaf.uaf.authenticator.auth.OnAuthenticatorSilentProcessorListener;
import com.pridalio.android.fidouaf.uaf.authenticator.auth.ToastFidoReadyStatus;

public class AuthenticatorHelper {
    public static final String TAG = "AuthenticatorHelper";

    public static void callFidoUafAuthenticator(Activity activity, int requestCode, byte[] message, String requestType) {
        Intent intent = new Intent(activity, ToastFidoUafAuthenticatorActivity.class);
        Bundle bundle = new Bundle();
        bundle.putByteArray("message", message);
        bundle.putString("requestType", requestType);
        intent.putExtras(bundle);
        // FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing instance of the activity to the front
        // instead of stacking a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void callFidoUafAuthenticatorSilent(Activity activity, int requestCode, byte[] message
            , String requestType, ToastFidoReadyStatus toastFidoReadyStatus
            , OnAuthenticatorSilentProcessorListener onAuthenticatorSilentProcessorListener) {

        // This intent has no target; it only carries the extras to the processor.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putByteArray("message", message);
        bundle.putString("requestType", requestType);
        intent.putExtras(bundle);

        AuthenticatorSilentProcessor authenticatorSilentProcessor = new AuthenticatorSilentProcessor(activity
                , intent
                , requestCode
                , toastFidoReadyStatus
                , onAuthenticatorSilentProcessorListener
        );
        authenticatorSilentProcessor.doAction();

    }
}
