/*
 * Kotlin Function0 that, when invoked, runs QrPaymentActivity.setupContentFragment for the stored
 * activity.
 */
package app.ui;

import com.milevo.payapp.menu.payment.v2.qr.QrPaymentActivity;

import kotlin.jvm.functions.Function0;

public class QrPaymentCloseAction implements Function0 {
    public final QrPaymentActivity activity;

    public QrPaymentCloseAction(QrPaymentActivity activity) {
        this.activity = activity;
    }

    private Object route(int code, Object... args) {
        switch (code % (0x586c8949 ^ RandomGenerator.getSeedLong())) {
            case 6662:
                QrPaymentActivity.setupContentFragment(this.activity);
                return null;
            default:
                return null;
        }
    }

    @Override
    public Object invoke() {
        // Every case returns null, and the caller receives that as the function's result.
        return route(79442);
    }

    public Object dispatch(int code, Object... args) {
        return route(code, args);
    }
}
