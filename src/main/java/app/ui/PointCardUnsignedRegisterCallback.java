/*
 * Handles the result of a point card registration request made from the unsigned-user password
 * screen. onSuccess and onFailure each pass an opcode and their arguments to dispatch. Both
 * branches first dismiss the shared progress dialog. On success the management screen opens. On
 * failure, result code -1 shows the point card error dialog with a listener that keeps the
 * certificate data; any other code shows an alert with the message and a PasswordResetAction2
 * callback.
 */
package app.ui;

import android.os.Bundle;

import com.milevo.payapp.menu.point.card.configuration.PointCardManagementActivity;
import com.milevo.payapp.menu.point.card.issuance.unsigned.password.PaycoPointCardUnsignedUserRegisterPasswordActivity;
import com.milevo.payapp.widget.virtualkeypad.model.NumberKeypadInfo;

public class PointCardUnsignedRegisterCallback implements ResultCallback15 {
    public final PaycoPointCardUnsignedUserRegisterPasswordActivity activity;
    public final NumberKeypadInfo.CertData certData;

    public PointCardUnsignedRegisterCallback(PaycoPointCardUnsignedUserRegisterPasswordActivity activity, NumberKeypadInfo.CertData certData) {
        this.activity = activity;
        this.certData = certData;
    }

    @Override
    public void onSuccess(Object result) {
        dispatch(809073, result);
    }

    @Override
    public void onFailure(int resultCode, String message, Bundle data) {
        dispatch(612649, resultCode, message, data);
    }

    public Object dispatch(int opcode, Object... args) {
        PointCardDialog dialog;
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8493: {
                Object message = args[0];
                // The dialog is dismissed before navigating so it does not stay above the
                // management screen.
                ProgressDialogHelper2.dismissProgress();
                PointCardManagementActivity.showManagementScreen(this.activity);
                return null;
            }
            case 6149: {
                int resultCode = (Integer) args[0];
                String message2 = (String) args[1];
                Bundle data = (Bundle) args[2];
                ProgressDialogHelper2.dismissProgress();
                // Only -1 leads to the point card error dialog; every other code, including 0,
                // leads to the alert.
                if (resultCode == -1) {
                    PaycoPointCardUnsignedUserRegisterPasswordActivity paycoPointCardUnsignedUserRegisterPasswordActivity = this.activity;
                    dialog = new PointCardDialog();
                    NumberKeypadInfo.CertData certData = this.certData;
                    // The listener receives this callback and the certificate data given at
                    // construction, so the error dialog can act with the same certificate.
                    PointCardDialogs2.showPointCardErrorDialog(paycoPointCardUnsignedUserRegisterPasswordActivity, dialog, new CertDataClickListener2(this, certData));
                } else {
                    // The message text is passed to the alert as received, even if it is null.
                    PaycoAlertDialog.createWithCallbacks(this.activity, message2, null, false, null, null, new PasswordResetAction2(this));
                }
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public Object dispatchEntry(int p1, Object... p2) {
        return dispatch(p1, p2);
    }
}
