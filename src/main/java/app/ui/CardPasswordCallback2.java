/*
 * Handles the result of a card password check for PaycoPointCardCommonPasswordActivity. On success
 * it hides the progress indicator, then either opens the card configuration screen or continues in
 * the activity with the stored certificate data, as the showConfigure flag decides. On failure it
 * hides the progress indicator and shows the error message in a dialog whose form depends on
 * whether the error code is 1001. Both callbacks, and dispatch, route through one code-based
 * switch.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;

import com.milevo.payapp.menu.point.card.configuration.MyCardConfigureActivity;
import com.milevo.payapp.menu.point.card.password.PaycoPointCardCommonPasswordActivity;
import com.milevo.payapp.widget.virtualkeypad.model.NumberKeypadInfo;

/**
 * Result callback for PIN/password verification.
 */
public class CardPasswordCallback2 implements ResultCallback15<Object> {
    public final PaycoPointCardCommonPasswordActivity activity;
    public final boolean showConfigure;
    public final NumberKeypadInfo.CertData certData;

    public CardPasswordCallback2(PaycoPointCardCommonPasswordActivity activity,
                                 boolean showConfigure,
                                 NumberKeypadInfo.CertData certData) {
        this.activity = activity;
        this.showConfigure = showConfigure;
        this.certData = certData;
    }

    @Override
    public void onSuccess(Object result) {
        handleResult(627123, result);
    }

    @Override
    public void onFailure(int errorCode, String errorMsg, Bundle errorData) {
        handleResult(928029, errorCode, errorMsg, errorData);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handleResult(code, args);
    }

    private Object handleResult(int code, Object... args) {
        // The code is reduced modulo a value derived from DispatchSeed. A remainder of 8493 runs
        // the success path, 6149 runs the failure path, and anything else returns null.
        switch (code % (0x586c8949 ^ DispatchSeed.nextInt())) {
            case 8493:
                Object response = args[0];
                ProgressDialogs.hideProgress();
                if (showConfigure) {
                    Intent intent = new Intent(activity, MyCardConfigureActivity.class);
                    // Combining NEW_TASK with CLEAR_TOP closes any activities above an existing
                    // configuration screen instead of stacking another copy on top.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    activity.startActivity(intent);
                } else {
                    activity.continueWithCertData(certData);
                }
                break;
            case 6149:
                int errorCode = (int) args[0];
                String errorMsg = (String) args[1];
                Bundle errorData = (Bundle) args[2];
                ProgressDialogs.hideProgress();
                // Error 1001 gets a dialog from showWithCancelFlags. Any other code gets a dialog
                // built with a CouponResetAction that wraps this callback.
                if (errorCode == 1001) {
                    ProgressDialogs.hideProgress();
                    DialogHelper6.showWithCancelFlags(activity, errorMsg, null, true, false);
                } else {
                    DialogHelper6.createWithCallbacks(activity, errorMsg, null, false,
                        null, null, new CouponResetAction(this));
                }
                break;
            default:
                return null;
        }
        return null;
    }
}
