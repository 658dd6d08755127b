/*
 * Callback contract for a fingerprint authentication attempt: success, cancel, and error or
 * failure with a FingerprintErrorStatus, plus a selector-based dispatch entry.
 */
package app.ui;

import com.pridalio.android.fidouaf.uaf.authenticator.auth.fingerprint.FingerprintErrorStatus;

public interface FingerprintAuthCallback2 {

    Object dispatch(int id, Object ... args);

    void onCancel();

    void onError(FingerprintErrorStatus status);

    void onFailure(FingerprintErrorStatus status);

    void onSuccess();
}
