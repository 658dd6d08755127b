/*
 * Runs the password submit step for a welfare point card password screen. run() passes a fixed
 * event number to handleConfirm, whose matching case resets the keypad and reads certificate data
 * for the activity's password input. It then shows a progress dialog and submits the data with a
 * PasswordSetCallback built from the same activity and data.
 */
package app.ui;

import com.milevo.payapp.menu.welfarepoint.card.password.WelfarePointCardCommonPasswordActivity;
import com.milevo.payapp.widget.virtualkeypad.model.NumberKeypadInfo;

public final class WelfarePointPasswordListener2 implements ActivityTask {
    public final WelfarePointCardCommonPasswordActivity activity;

    public WelfarePointPasswordListener2(WelfarePointCardCommonPasswordActivity activity) {
        this.activity = activity;
    }

    private Object handleConfirm(int event, Object... args) {
        switch (event % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7430: {
                final WelfarePointCardCommonPasswordActivity activity = this.activity;
                activity.keypad.reset();

                // The certificate data is read after the reset and before the submit, and the same
                // object goes to both the repository and the callback.
                NumberKeypadInfo.CertData certData = activity.keypad.getCertData(activity.passwordInput);
                // The progress dialog is shown before the request starts, so it covers the whole
                // call.
                ProgressDialogHelper2.showProgress(activity);
                activity.passwordRepository.submitPassword(certData, new PasswordSetCallback(activity, certData));
                return null;
            }
        }
        return null;
    }

    @Override
    public final void run() {
        handleConfirm(626060);
    }

    @Override
    public Object dispatch(int event, Object... args) {
        return handleConfirm(event, args);
    }
}
