/*
 * Runs once a card password has been entered twice and compares the keypad's certificate data for
 * the first and second inputs. On a match it resets the keypad, shows a loading indicator and
 * sends the second entry to the activity's service with a CardPasswordCallback2. On a mismatch it
 * counts a failure, then either goes back to step 0 with a message or, at the limit, shows a
 * dialog whose callback is a PointCardPasswordResetAction.
 */
package app.ui;

import com.milevo.payapp.R;
import com.milevo.payapp.menu.point.card.password.PaycoPointCardCommonPasswordActivity;
import com.milevo.payapp.widget.virtualkeypad.model.NumberKeypadInfo;
import com.milevo.payapp.widget.virtualkeypad.view.PaycoMultipleNumberKeypad;

public final class PasswordConfirmListener implements ActivityTask {
    public final PaycoPointCardCommonPasswordActivity activity;
    public final long cardId;
    public final String cardNumber;
    public final boolean isSetting;

    public PasswordConfirmListener(PaycoPointCardCommonPasswordActivity holder, long id, String str, boolean z) {
        this.activity = holder;
        this.cardId = id;
        this.cardNumber = str;
        this.isSetting = z;
    }

    @Override
    public final void onPasswordConfirmed() {

        PaycoMultipleNumberKeypad keypad = activity.keypad;
        NumberKeypadInfo.CertData certData = keypad
                .getCertData(activity.firstInput);
        NumberKeypadInfo.CertData certData2 = activity.keypad
                .getCertData(activity.secondInput);
        // Only the fincData fields decide the match; other certificate fields are ignored.
        boolean matches = StringUtils2.isSame(certData.fincData, certData2.fincData);
        if (matches) {
            // certData2 was captured before this reset, and that captured object is what the
            // request and callback receive.
            activity.keypad.reset();
            ProgressDialogs.showLoading(
                    activity, false);
            activity.service.requestPasswordSetting(activity.cardToken, certData2, activity.cardInfo, cardId, cardNumber, new CardPasswordCallback2(activity, isSetting, certData2));
        } else {
            activity.failCount = activity.failCount + 1;
            // With maxFailCount 5, failures 1 to 4 return to step 0 and show a message such as 3
            // of 5, and the fifth failure falls through to the dialog.
            if (activity.failCount < activity.maxFailCount) {
                PaycoPointCardCommonPasswordActivity.setInputStep(activity, 0);
                // Only the second input is cleared here; the first input stays as it is.
                activity.secondInput.clear();
                activity.showMessage(String.format(activity
                                .getString(R.string.point_card_password_fail_message),
                        Integer.valueOf(activity.failCount),
                        Integer.valueOf(activity.maxFailCount)));
                return;
            }
            // Reached once failCount equals maxFailCount; failCount itself is not reset in this
            // method.
            PaycoAlertDialog.createWithCallbacks(
                    activity,
                    activity
                            .getString(R.string.point_card_password_setting_fail_title),
                    activity
                            .getString(R.string.point_card_password_setting_fail_message),
                    false,
                    null,
                    null,
                    new PointCardPasswordResetAction(activity));
        }

    }

    // Runs the member selected by the given code
    @Override
    public Object dispatchCode(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7430:
                onPasswordConfirmed();
                return null;
            default:
                return null;
        }
    }
}
