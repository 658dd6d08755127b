/*
 * String result callback that carries request identifiers and forwards the outcome to a
 * ResponseCallback4. Both outcomes hide the progress dialog first. Success passes appId, type,
 * trId and the response, while an error calls onCancel without passing its code, message or
 * detail. dispatch returns null.
 */
package app.ui;

import android.app.Activity;

public class PaymentTask implements ResultCallback39<String> {
    public final String type;
    public final String trId;
    public final Activity activity;
    public final String appId;
    public final ResponseCallback4 callback;

    public PaymentTask(String type, String trId, Activity activity, String appId, ResponseCallback4 callback) {
        this.type = type;
        this.trId = trId;
        this.activity = activity;
        this.appId = appId;
        this.callback = callback;
    }

    @Override
    public void onSuccess(String response) {
        ProgressDialogs.hideProgress();
        callback.onResult(appId, type, trId, response);
    }

    @Override
    public void onError(int code, String message, String detail) {
        ProgressDialogs.hideProgress();
        callback.onCancel();
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return null;
    }
}
