/*
 * When the point card keypad is confirmed, hides the keypad and reads the entered data from it as
 * NumberKeypadInfo.CertData. It then shows a progress dialog and sends the data to the presenter's
 * password check, with a CardPasswordCallback holding the activity and that same data.
 */
package app.ui;

import com.milevo.payapp.menu.point.card.password.PaycoPointCardCommonPasswordActivity;
import com.milevo.payapp.widget.virtualkeypad.model.NumberKeypadInfo;

public final class PointCardPasswordListener implements KeypadConfirmListener {

    public final PaycoPointCardCommonPasswordActivity activity;

    public PointCardPasswordListener(PaycoPointCardCommonPasswordActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onKeypadConfirm() {
        handleConfirm(1087000);
    }

    @Override
    public Object dispatch(int eventId, Object... params) {
        return handleConfirm(eventId, params);
    }

    private Object handleConfirm(int eventCode, Object... args) {
        switch (eventCode % (0x586c8949 ^ SwitchSeed.seedInt())) {
            case 7430:
                final PaycoPointCardCommonPasswordActivity activity = this.activity;
                activity.keypadView.hide();
                // The data is read after hide(), using the activity's current keypadInfo.
                NumberKeypadInfo.CertData encryptedData = activity.keypadView.getCertData(activity.keypadInfo);
                // The progress dialog appears before the check starts.
                ProgressDialogHelper2.showProgress(activity);
                activity.presenter.checkPassword(encryptedData, new CardPasswordCallback(activity, encryptedData));
                return null;
            default:
                return null;
        }
    }
}
