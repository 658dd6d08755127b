/*
 * Takes the result of a welfare point card auth-URL request and passes it on to the password
 * activity. It also has an opcode-based dispatch entry point.
 */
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
        // The result must be an AuthUrlHolder; any other type throws ClassCastException before the
        // progress dialog is dismissed.
        AuthUrlHolder holder = (AuthUrlHolder)result;
        ProgressDialogHelper2.dismissProgress();
        activity.handleAuthUrl(holder.authUrl);
    }

    @Override
    public void onError(int code, String message, Bundle data) {
        PaycoAlertDialog.showSimple(activity, message);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        // The divisor depends on MersenneRandom's next value, so an opcode reaches onError or
        // onSuccess only when its remainder is 6149 or 8493. A negative opcode gives a
        // non-positive remainder and returns null.
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6149:
                onError((Integer) args[0], (String) args[1], (Bundle) args[2]);
                return null;
            case 8493:
                onSuccess(args[0]);
                return null;
            default:
                return null;
        }
    }
}
