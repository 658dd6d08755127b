/*
 * Handles the result of a point-card issuance request for the address-confirm listener. Success
 * closes the progress dialog and opens a titled alert whose completion listener wraps this
 * callback. Failure closes the progress dialog and shows the error message. All entry points go
 * through one private selector switch.
 */
package app.ui;

import com.milevo.payapp.R;
import android.os.Bundle;

public class PointCardIssuanceCallback2 implements ResultCallback33<Object> {
    public final WelfarePointAddressConfirmListener owner;

    public PointCardIssuanceCallback2(WelfarePointAddressConfirmListener owner) {
        this.owner = owner;
    }

    private Object dispatchCase(int op, Object... args) {
        switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8493: {
                Object object = (Object) args[0];
                owner.activity.dismissProgressDialog();
                // The completion listener keeps a reference to this callback, so it can reach
                // owner and its activity after the dialog closes.
                PaycoPointCardIssuanceCompleteListener completeListener = new PaycoPointCardIssuanceCompleteListener(this);
                // The dialog title comes from the string resource, and null is passed in most of
                // the other slots, with the cancelable flag set to false.
                PaycoAlertDialog.createWithCallbacks(owner.activity, owner.activity.getString(R.string.point_card_issuance_title), null, false, null, null, completeListener);
                break;
            }
            case 6149: {
                int errorCode = (Integer) args[0];
                String errorMessage = (String) args[1];
                Bundle bundle = (Bundle) args[2];
                // The progress dialog is dismissed before the alert is shown, on both the error
                // and success paths.
                owner.activity.dismissProgressDialog();
                PaycoAlertDialog.showSimple(owner.activity, errorMessage);
                break;
            }
        }
        return null;
    }

    @Override
    public void onError(int errorCode, String errorMessage, Bundle bundle) {
        dispatchCase(1122109, errorCode, errorMessage, bundle);
    }

    @Override
    public void onSuccess(Object responnse) {
        dispatchCase(1039543, responnse);
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return dispatchCase(op, args);
    }
}
