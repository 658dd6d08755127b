/*
 * Wraps an activity as a no-argument Kotlin function; each invoke passes that activity to
 * PaymentNavigator.showExpiredPayment and returns whatever it returns.
 */
package app.ui;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

public final class ActivityInvoker2 implements Function0 {
    public final Activity activity;

    public ActivityInvoker2(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return PaymentNavigator.showExpiredPayment(this.activity);
    }
}
