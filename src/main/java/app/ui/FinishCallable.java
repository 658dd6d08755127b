/*
 * Kotlin no-argument function that finishes the QR payment activity when invoked.
 */
package app.ui;

import com.milevo.payapp.menu.payment.v2.qr.QrPaymentActivity;

import kotlin.jvm.functions.Function0;

public final class FinishCallable implements Function0 {
    public final QrPaymentActivity activity;

    public FinishCallable(QrPaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        activity.finish();
        // Nothing is produced, so the function returns null as its result.
        return null;
    }
}
