/*
 * Kotlin no-argument function bound to one point-card password activity. Invoking it resets that
 * activity's input and then calls showMessage with an empty string, returning null in place of
 * Unit.
 */
package app.ui;

import com.milevo.payapp.menu.point.card.password.PaycoPointCardCommonPasswordActivity;

import kotlin.jvm.functions.Function0;

public final class PointCardPasswordResetAction implements Function0 {
    public final PaycoPointCardCommonPasswordActivity activity;

    public PointCardPasswordResetAction(PaycoPointCardCommonPasswordActivity paycoPointCardCommonPasswordActivity) {
        this.activity = paycoPointCardCommonPasswordActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        PaycoPointCardCommonPasswordActivity paycoPointCardCommonPasswordActivity = this.activity;
        // The input is reset before the message call, the reverse of the order used in
        // PasswordResetAction2.
        paycoPointCardCommonPasswordActivity.resetInput();
        paycoPointCardCommonPasswordActivity.showMessage("");
        return null;
    }
}
