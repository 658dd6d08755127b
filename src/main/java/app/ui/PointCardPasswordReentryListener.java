/*
 * Moves the point card password screen into its re-entry step. It resets the entered length to
 * zero, shows the re-entry title, sets the password type to REGIST_RE_ENTRY, and moves focus from
 * the first input to the second. run and dispatch both reach this through the private handle
 * method.
 */
package app.ui;

import com.milevo.payapp.R;
import com.milevo.payapp.menu.point.card.password.PaycoPointCardCommonPasswordActivity;

public final class PointCardPasswordReentryListener implements ActivityTask {
    public final PaycoPointCardCommonPasswordActivity activity;

    public PointCardPasswordReentryListener(PaycoPointCardCommonPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        handle(347070, new Object[0]);
    }

    private Object handle(int opcode, Object... args) {
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7430:
                // The length is reset first so the second entry starts counting from zero.
                PaycoPointCardCommonPasswordActivity.updatePasswordLength(this.activity, 0);
                this.activity.titleView.setText(StringUtils2.normalize(this.activity.getString(R.string.point_card_password_re_entry_title)));
                this.activity.passwordType = PaycoPointCardCommonPasswordActivity.PasswordType.REGIST_RE_ENTRY;
                // Focus is cleared on the first input before the second input asks for it, so only
                // the second one takes keypad input.
                this.activity.firstInput.clearFocus();
                this.activity.secondInput.requestFocus();
                return null;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int p1, Object... p2) {
        return handle(p1, p2);
    }
}
