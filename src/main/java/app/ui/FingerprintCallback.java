/*
 * Callbacks for a fingerprint authentication flow (auth data bytes, signature bytes, text
 * messages, cancellation, error status), plus a selector-based entry point.
 */
package app.ui;

import com.pridalio.android.fidouaf.uaf.authenticator.auth.fingerprint.FingerprintErrorStatus;

public interface FingerprintCallback {

    void onAuthData(byte[] message);

    void onCancel();

    void onError(FingerprintErrorStatus errorStatus);

    void onMessage(String message);

    void onSignature(byte[] message);

    public Object invoke(int selector, Object... args);
}
