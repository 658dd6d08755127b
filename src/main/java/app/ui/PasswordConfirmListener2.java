/*
 * Handles the confirm step of the password screen it is given. run forwards to dispatch, which
 * picks a case by the remainder of the operation number modulo a value mixed from
 * MersenneRandom.nextInt(). The confirm case compares the keypad cert data for the first entry and
 * the re-entry by fincData. On a match it clears the keypad and passes the re-entry data to
 * onPasswordConfirmed. On a mismatch it counts a failure and either lets the user enter the
 * password again or shows an alert.
 */
package app.ui;

import com.milevo.payapp.menu.welfarepoint.card.password.WelfarePointCardCommonPasswordActivity;
import com.milevo.payapp.widget.virtualkeypad.model.NumberKeypadInfo;

public final class PasswordConfirmListener2 implements ActivityTask {
    public final WelfarePointCardCommonPasswordActivity activity;

    public PasswordConfirmListener2(WelfarePointCardCommonPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        dispatch(589670);
    }

    @Override
    public Object dispatch(int operation, Object... args){switch(operation%(0x586c8949^MersenneRandom.nextInt())){

        case 7430:
            {
                WelfarePointCardCommonPasswordActivity activity = this.activity;
                // Both entries are read through the same keypad before comparing, so only the
                // fincData values are compared.
                NumberKeypadInfo.CertData cet1 = activity.keypad.getCertData(activity.passwordInput);
                NumberKeypadInfo.CertData cet2 = activity.keypad.getCertData(activity.reEntryInput);
                if (StringUtils2.isEqual(cet1.fincData, cet2.fincData)) {
                    activity.keypad.clearInput();
                    activity.onPasswordConfirmed(cet2);
                } else {
                    // failCount rises before the check. With maxFailCount 3, the first and second
                    // mismatches allow a retry and the third shows the alert.
                    activity.failCount++;
                    if (activity.failCount < activity.maxFailCount) {
                        //첫 번째 설정 패드로 포커스 이동
                        WelfarePointCardCommonPasswordActivity.moveFocusToPad(activity, 0);
                        // Only the re-entry is cleared. The first input is kept, and focus returns
                        // to pad 0.
                        activity.reEntryInput.clear();
                        String formatString = activity.getString(ResourceIds6.string.point_card_password_fail_message);
                        // The format receives failCount and then maxFailCount, for example 1 and
                        // 3.
                        String result = String.format(formatString, activity.failCount, activity.maxFailCount);
                        activity.showErrorMessage(result);
                    } else {
                        String title = activity.getString(ResourceIds6.string.point_card_password_setting_fail_title);
                        String content = activity.getString(ResourceIds6.string.point_card_password_setting_fail_message);
                        // PasswordActivityInvoker receives the activity so the dialog callback can
                        // act on it.
                        PaycoAlertDialog.createWithCallbacks(activity, title, content, false,
                                null, null, new PasswordActivityInvoker(activity));
                    }
                }
                return (Void) null;
            }

        default:return null;}}
}
