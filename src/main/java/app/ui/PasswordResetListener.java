/*
 * Task run by the point-card password activity to move from entering a new password to re-entering
 * it. In order, it resets the entered length to 0, sets the title to the re-input text, switches
 * passwordType to MODIFY_NEW_RE_INPUT, and moves focus from the first input to the second. run
 * sends a fixed code through handle, and only remainder 7430 acts.
 */
package app.ui;

import app.AppResources5;
import com.milevo.payapp.menu.point.card.password.PaycoPointCardCommonPasswordActivity;

public final class PasswordResetListener implements ActivityTask {
    public final PaycoPointCardCommonPasswordActivity activity;

    public PasswordResetListener(PaycoPointCardCommonPasswordActivity activity) {
        this.activity = activity;
    }

    private Object handle(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7430:
                {
                    PaycoPointCardCommonPasswordActivity paycoPointCardCommonPasswordActivity = this.activity;
                    // The length is reset first, so the re-input step starts from zero characters.
                    PaycoPointCardCommonPasswordActivity.updatePasswordLength(paycoPointCardCommonPasswordActivity, 0);
                    paycoPointCardCommonPasswordActivity.titleView.setText(StringUtils2.toStyledText(paycoPointCardCommonPasswordActivity.getString(AppResources5.string.point_card_password_new_re_input_title)));
                    paycoPointCardCommonPasswordActivity.passwordType = PaycoPointCardCommonPasswordActivity.PasswordType.MODIFY_NEW_RE_INPUT;
                    // Focus is cleared on the first input before the second takes it.
                    paycoPointCardCommonPasswordActivity.firstInput.clearFocus();
                    paycoPointCardCommonPasswordActivity.secondInput.requestFocus();
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public final void run() {
        handle(19560);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
