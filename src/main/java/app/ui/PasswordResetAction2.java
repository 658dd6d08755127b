/*
 * Kotlin no-argument function that first clears the activity's error message and then resets its
 * password input, returning null in place of Unit. The activity is read through the presenter each
 * time it is invoked.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class PasswordResetAction2 implements Function0 {
    public final PointCardUnsignedRegisterCallback presenter;
    public PasswordResetAction2(PointCardUnsignedRegisterCallback presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object invoke() {
        PointCardUnsignedRegisterCallback presenter = this.presenter;
        presenter.activity.setErrorMessage("");
        presenter.activity.resetPasswordInput();
        return null;
    }
}
