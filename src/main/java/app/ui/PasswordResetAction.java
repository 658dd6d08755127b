/*
 * Deferred action that asks the certification password activity's presenter to reset the password.
 * invoke() feeds a fixed selector to handle(); only remainder 6662 triggers the reset, and the
 * result is null either way.
 */
package app.ui;

import com.milevo.payapp.menu.certification.password.PaycoCertificationPasswordActivity;

import kotlin.jvm.functions.Function0;

public final class PasswordResetAction implements Function0 {
    public final PaycoCertificationPasswordActivity activity;

    public PasswordResetAction(PaycoCertificationPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return (Object) handle(977062);
    }

    private Object handle(int selector, Object... args) {
        switch (selector % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662:
                // The presenter is read from the activity when the action runs, not when it is
                // built, so a replaced presenter is the one used.
                activity.presenter.resetPassword();
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int selector, Object... args) { return handle(selector, args); }
}
