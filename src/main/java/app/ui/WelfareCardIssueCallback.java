/*
 * Handles the result of a card issuance request started from the unsigned-user password screen.
 * Success and failure both dismiss the progress dialog first. Success opens the issuance result
 * screen with the activity's inflow path. An error code of -1 opens CardIssueNavigator with a new
 * WelfareCardRequest and a keypad listener that receives the stored certData. Any other error
 * shows its message in an alert whose callback is a RetryAction.
 */
package app.ui;

import android.os.Bundle;

import com.milevo.payapp.menu.welfarepoint.card.issuance.unsigned.password.WelfarePointCardUnsignedUserRegisterPasswordActivity;
import com.milevo.payapp.menu.welfarepoint.card.issuance.unsigned.result.WelfarePointCardUnsignedUserIssuanceResultActivity;
import com.milevo.payapp.widget.virtualkeypad.model.NumberKeypadInfo;

public class WelfareCardIssueCallback implements ResponseCallback {

    public final WelfarePointCardUnsignedUserRegisterPasswordActivity activity;
    /**
     * Certificate data passed on to the keypad listener when the -1 error path reopens issuance.
     */
    public final NumberKeypadInfo.CertData certData;

    public WelfareCardIssueCallback(WelfarePointCardUnsignedUserRegisterPasswordActivity activity, NumberKeypadInfo.CertData certData) {
        this.activity = activity;
        this.certData = certData;
    }

    @Override
    public void onSuccess(Object result) {
        activity.dismissProgressDialog();

        WelfarePointCardUnsignedUserIssuanceResultActivity.start(activity, activity.inflowPath, false, true);
    }

    @Override
    public void onError(int errorCode, String errorMessage, Bundle exData) {
        activity.dismissProgressDialog();

        // Only -1 takes the navigator path. Every other code, including 0 and positive values,
        // shows the alert.
        if (errorCode == -1) {

            final WelfareCardRequest cardRequest = new WelfareCardRequest();

            CardIssueNavigator.start(activity, cardRequest, new CertKeypadClickListener(this, certData));

        } else {
            PaycoAlertDialog.createWithCallbacks(
                    activity,
                    errorMessage,
                    null,
                    false,
                    null, null, new RetryAction(this));
        }
    }

    /**
     * Picks the handler from the remainder of op modulo a value derived from
     * MersenneRandom.nextInt(). Remainder 6149 runs onError with an Integer, a String and a
     * Bundle, and remainder 8493 runs onSuccess with args[0]. Any other remainder does nothing.
     */
    private Object dispatchCallback(int op, Object... args) {
        switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6149: // onError
                onError((Integer) args[0], (String) args[1], (Bundle) args[2]);
                return null;

            case 8493: // onSuccess
                onSuccess(args[0]);
                return null;

            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return dispatchCallback(op, args);
    }

}
