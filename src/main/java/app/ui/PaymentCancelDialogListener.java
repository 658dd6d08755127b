/*
 * A no-argument Kotlin function that, when invoked, calls PaymentNavigator.showCancelPrompt for
 * the held activity and returns that call's result.
 */
package app.ui;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

public final class PaymentCancelDialogListener implements Function0 {
    public final Activity activity;

    public PaymentCancelDialogListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return PaymentNavigator.showCancelPrompt(this.activity);
    }
}
