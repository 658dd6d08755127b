package app.ui;

import com.ixdatro.payco.fidouaf.uaf.authenticator.auth.fingerprint.FingerprintErrorStatus;

public interface FingerprintAuthCallback2 {

    Object dispatch(int id, Object ... args);

    void onCancel();

    void onError(FingerprintErrorStatus status);

    void onFailure(FingerprintErrorStatus status);

    void onSuccess();
}
