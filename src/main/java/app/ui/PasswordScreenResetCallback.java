/*
 * Kotlin Function0 that resets password entry on PaycoCertificationPasswordActivity. It disables
 * input, clears the password view, then refreshes the screen through updateInputState with the
 * current mode and the now-false flag. invoke returns the dispatcher's result, which is null on
 * every path.
 */
package app.ui;

import com.milevo.payapp.menu.certification.password.PaycoCertificationPasswordActivity;

import kotlin.jvm.functions.Function0;

public final class PasswordScreenResetCallback implements Function0 {
    public final PaycoCertificationPasswordActivity activity;

    public PasswordScreenResetCallback(PaycoCertificationPasswordActivity activity) {
        this.activity = activity;
    }

    private Object resetDispatch(int eventId, Object... args) {
        switch (eventId % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 6662:
                PaycoCertificationPasswordActivity paycoCertificationPasswordActivity = this.activity;
                // The flag is cleared before updateInputState reads it, so that call receives
                // false; reversing the steps would pass the old value.
                paycoCertificationPasswordActivity.inputEnabled = false;
                paycoCertificationPasswordActivity.passwordView.clearInput();
                PaycoCertificationPasswordActivity.updateInputState(paycoCertificationPasswordActivity, paycoCertificationPasswordActivity.passwordMode, paycoCertificationPasswordActivity.inputEnabled);
                break;
            default:
                return null;
        }
        return null;
    }

    @Override
    public final Object invoke() {
        return resetDispatch(455472, new Object[0]);
    }

    public Object dispatch(int eventId, Object... args) {
        return resetDispatch(eventId, args);
    }
}
