package app.ui;

import android.os.Bundle;

import com.milevo.payapp.menu.welfarepoint.card.password.WelfarePointCardCommonPasswordActivity;

public class WelfarePointPasswordCallback7 implements ResponseCallback {
    public final WelfarePointCardCommonPasswordActivity activity;

    public WelfarePointPasswordCallback7(WelfarePointCardCommonPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        AuthUrlHolder holder = (AuthUrlHolder)result;
        ProgressDialogHelper2.dismissProgress();
        activity.handleAuthUrl(holder.authUrl);
    }

    @Override
    public void onError(int code, String message, Bundle data) {
        PaycoAlertDialog.showSimple(activity, message);
    }
}
