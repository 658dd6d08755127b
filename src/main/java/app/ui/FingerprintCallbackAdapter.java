/*
 * Translates fingerprint authentication outcomes from the platform into calls on the host
 * authenticator's callback, so success, unrecognized fingers, help hints and errors each arrive as
 * one of its four methods.
 */
package app.ui;

import android.hardware.fingerprint.FingerprintManager;

import com.pridalio.android.fidouaf.uaf.authenticator.auth.fingerprint.FingerprintErrorStatus;

/**
 * Forwards the platform's {@link FingerprintManager} callbacks to the host's listener.
 */
public class FingerprintCallbackAdapter extends FingerprintManager.AuthenticationCallback {
    public final BiometricAuthenticator host;

    public FingerprintCallbackAdapter(BiometricAuthenticator host) {
        this.host = host;
    }

    @Override
    public void onAuthenticationError(int errMsgId, CharSequence errString) {
        // Errors arriving after the host has set its canceled flag are dropped; help, failed and
        // success events are forwarded without this check.
        if (host.canceled) return;
        if (errMsgId == 7) {
            host.callback.onFailure(FingerprintErrorStatus.FINGERPRINT_ERROR_LOCKOUT);
        } else {
            switch (errMsgId) {
                // Platform codes 10 (user canceled) and 5 (canceled) both become a plain cancel
                // rather than an error.
                case 10:
                case 5:
                    host.callback.onCancel();
                    return;
                default:
                    host.callback.onError(FingerprintErrorStatus.getErrorStatusCode(errMsgId));
                    return;
            }
        }
    }

    @Override
    public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
        host.callback.onFailure(FingerprintErrorStatus.getHelpStatusCode(helpMsgId));
    }

    @Override
    public void onAuthenticationFailed() {
        host.callback.onFailure(FingerprintErrorStatus.FINGERPRINT_UNRECOGNIZED);
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        host.callback.onSuccess();
    }
}
