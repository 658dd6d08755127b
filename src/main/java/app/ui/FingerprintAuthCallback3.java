/*
 * Maps BiometricPrompt outcomes onto the owner's callback. Success and unrecognized attempts pass
 * straight through. Errors are sorted into cancel or error reports and are dropped once
 * owner.canceled is set.
 */
package app.ui;

import android.hardware.biometrics.BiometricPrompt;

import com.pridalio.android.fidouaf.uaf.authenticator.auth.fingerprint.FingerprintErrorStatus;

public class FingerprintAuthCallback3 extends BiometricPrompt.AuthenticationCallback {
    public final BiometricAuthenticator owner;

    public FingerprintAuthCallback3(BiometricAuthenticator owner) {
        this.owner = owner;
    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        if (!this.owner.canceled) {
            // Codes 10 (user canceled) and 5 (canceled) become onCancel. Code 7 (lockout) becomes
            // an error only when hasFallback is true, otherwise onCancel. Any other code is
            // converted by FingerprintErrorStatus and reported as an error.
            if (errorCode == 10) {
                this.owner.callback.onCancel();
            } else if (errorCode == 7) {
                if (this.owner.hasFallback) {
                    this.owner.callback.onError(FingerprintErrorStatus.getErrorStatusCode(errorCode));
                } else {
                    this.owner.callback.onCancel();
                }
            } else if (errorCode == 5) {
                this.owner.callback.onCancel();
            } else {
                this.owner.callback.onError(FingerprintErrorStatus.getErrorStatusCode(errorCode));
            }
        }
    }

    @Override
    public void onAuthenticationFailed() {
        // This method does not check owner.canceled, so failed attempts are still reported after
        // cancellation.
        this.owner.callback.onFailure(FingerprintErrorStatus.FINGERPRINT_UNRECOGNIZED);
    }

    @Override
    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        this.owner.callback.onSuccess();
    }
}
