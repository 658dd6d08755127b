/*
 * Handles the result of signed point card issuance: it clears the progress dialog, then either
 * shows the failure message or confirms on the activity. onFailure and onSuccess send their
 * arguments to handleResult under separate keys.
 */
package app.ui;

import android.os.Bundle;

import com.milevo.payapp.menu.point.card.issuance.signed.result.PaycoPointCardSignedUserIssuanceResultActivity;

public class PointCardSignedCallback implements ResultCallback15<Object> {
    public final PaycoPointCardSignedUserIssuanceResultActivity activity;

    public PointCardSignedCallback(PaycoPointCardSignedUserIssuanceResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int code, String message, Bundle data) {
        handleResult(1158499, code, message, data);
    }

    @Override
    public void onSuccess(Object result) {
        handleResult(445173, result);
    }

    private Object handleResult(int k, Object... args) {
        switch (k % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6149: {
                int code = (Integer) args[0];
                String message = (String) args[1];
                Bundle data = (Bundle) args[2];

                // Progress is dismissed before the alert appears, so the two dialogs never show
                // together.
                ProgressDialogHelper2.dismissProgress();
                // The message is shown through AlertDialogHelper with false as its last argument.
                AlertDialogHelper.showWithCancelable(this.activity, message, false);
                break;
            }
            case 8493: {
                Object result = args[0];
                ProgressDialogHelper2.dismissProgress();
                // The result value plays no part; the activity's static handleConfirm takes over.
                PaycoPointCardSignedUserIssuanceResultActivity.handleConfirm(this.activity);
                break;
            }
        }
        // A key that matches neither case falls through to here and changes nothing in the UI.
        return null;
    }

    @Override
    public Object dispatch(int k, Object... args) {
        return handleResult(k, args);
    }
}
