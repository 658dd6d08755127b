/*
 * No-argument Kotlin callback that calls OnlinePaymentLauncher.openHome with the stored context
 * and returns its result.
 */
package app.ui;

import android.content.Context;

import kotlin.jvm.functions.Function0;

public final class AlertCallback implements Function0 {
    public final Context context;

    public AlertCallback(Context context) {
        this.context = context;
    }

    @Override
    public final Object invoke() {
        return OnlinePaymentLauncher.openHome(context);
    }
}
