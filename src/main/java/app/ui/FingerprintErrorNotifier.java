/*
 * Runnable that forwards one fingerprint error status to the dialog's result listener when run.
 * The listener is read at run time, not at construction, so it must be set by then.
 */
package app.ui;

import com.pridalio.android.fidouaf.uaf.authenticator.auth.fingerprint.FingerprintErrorStatus;

public class FingerprintErrorNotifier implements Runnable{
    public final FingerprintDialog presenter;
    public final FingerprintErrorStatus errorStatus;
    public FingerprintErrorNotifier(FingerprintDialog dialog, FingerprintErrorStatus status) {
        this.presenter = dialog;
        this.errorStatus = status;
    }
    @Override
    public void run() {
        this.presenter.resultListener.onError(this.errorStatus);
    }
}
