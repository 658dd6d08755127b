/*
 * Continues the flow after a user ID arrives. onSuccess packs that ID and the current session key
 * into a presenter and starts device registration through BiometricManager. RegistrationListener
 * reports the result through the same FailCallback: its success callback calls onComplete and its
 * error callback calls onFail. Each of those paths hides the progress dialog first, and onStart
 * hides it too.
 */
package app.ui;

import android.app.Activity;

import java.util.Hashtable;

public class AuthSuccessAction implements ResultCallback39<String> {
    public final FingerprintAuthHelper2 helper;
    public final Activity activity;
    public final FailCallback failCallback;

    public AuthSuccessAction(FingerprintAuthHelper2 helper, Activity activity, FailCallback failCallback) {
        this.helper = helper;
        this.activity = activity;
        this.failCallback = failCallback;
    }

    @Override
    public void onSuccess(String userId) {
        FidoPresenter presenter = new FidoPresenter();
        // Hashtable rejects null values, so userId must be non-null. The session key is passed
        // through StringUtils2.orEmpty before it is inserted.
        Hashtable<String, String> values = new Hashtable<>();
        values.put(FidoPresenter.KEY_FOURTH, userId);
        values.put(FidoPresenter.KEY_FIFTH, StringUtils2.orEmpty(AuthFlowManager.getInstance().getSessionKey()));
        presenter.values = values;
        BiometricManager.getInstance().startDeviceRegistration(activity, presenter, new RegistrationListener(failCallback));
    }

    @Override
    public void onError(int code, String message, String detail) {
        // A failed user ID lookup ends the flow with onFail, and no registration is started.
        ProgressDialogs.hideProgress();
        failCallback.onFail();
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return null;
    }

    public static class RegistrationListener extends ListenerBase {
        public final FailCallback failCallback;

        public RegistrationListener(FailCallback failCallback) {
            this.failCallback = failCallback;
        }

        @Override
        public void onStart() {
            ProgressDialogs.hideProgress();
        }

        @Override
        public void setListener(StringCache preferences) {
            ProgressDialogs.hideProgress();
            failCallback.onComplete();
        }

        @Override
        public void handleResult(ErrorInfo2 errorInfo) {
            ProgressDialogs.hideProgress();
            failCallback.onFail();
        }

        @Override
        public Object dispatch(int command, Object... args) {
            return null;
        }
    }
}
