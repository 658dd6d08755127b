/*
 * Receives the result of the master-number request made from the name-input screen. On success, it
 * closes the progress dialog and opens the card-password step. On error, it closes the progress
 * dialog and shows either an auth-card navigation or a simple alert. Both callbacks and the public
 * dispatch method route through one private selector switch.
 */
package app.ui;

import android.os.Bundle;

import com.milevo.payapp.menu.welfarepoint.card.upgrade.input.name.WelfarePointCardInputNameActivity;
import com.milevo.payapp.menu.welfarepoint.card.upgrade.password.WelfarePointCardUpgradeCardPasswordActivity;
import com.milevo.payapp.model.point.card.issuance.PaycoPointCardMasterNumber;

public class NameInputCallback implements ResponseCallback {
    public final WelfarePointCardInputNameActivity activity;

    public NameInputCallback(WelfarePointCardInputNameActivity activity) {
        this.activity = activity;
    }

    private Object dispatchCase(int op, Object... args) {
        switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8493: {
                // The success payload is cast to the master-number type, so a payload of another
                // type throws ClassCastException here.
                PaycoPointCardMasterNumber masterNumber = (PaycoPointCardMasterNumber) (Object) args[0];
                activity.dismissProgressDialog();
                // The first and last names are read from the activity's edit fields at callback
                // time, not when the request was sent, so edits made in between are what get
                // passed on.
                WelfarePointCardUpgradeCardPasswordActivity
                        .launch(activity, activity.inflowPath, masterNumber.getCardMasterNo(),
                                activity.firstNameView.getEditableText().toString(),
                                activity.lastNameView.getEditableText().toString());
                break;
            }
            case 6149: {
                int errorCode = (Integer) args[0];
                String errorDetails = (String) args[1];
                Bundle bundle = (Bundle) args[2];
                activity.dismissProgressDialog();
                // An error code of -1 is handled separately from all other codes. It opens the
                // auth-card navigator with a no-op listener and a listener that holds this
                // callback. Every other code just shows the error details.
                if (errorCode == -1) {
                    AuthCardNavigator.navigate(activity, new NoOpClickListener11(), new InputNameClickListener2(this));
                } else {
                    PaycoAlertDialog.showSimple(activity, errorDetails);
                }
                break;
            }
        }
        return null;
    }

    @Override
    public void onError(int errorCode, String errorDetails, Bundle bundle) {
        dispatchCase(357919, errorCode, errorDetails, bundle);
    }

    @Override
    public void onSuccess(Object object) {
        dispatchCase(578603, object);
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return dispatchCase(op, args);
    }
}
