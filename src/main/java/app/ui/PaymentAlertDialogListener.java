/*
 * A no-argument Kotlin function that, when invoked, calls PaymentNavigator.showSessionTimeout for
 * the held activity and returns that call's result.
 */
package app.ui;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

public final class PaymentAlertDialogListener implements Function0 {
    public final Activity activity;

    public PaymentAlertDialogListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return PaymentNavigator.showSessionTimeout(this.activity);
    }
}
