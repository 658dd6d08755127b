/*
 * Starts a payment result step when the task is dismissed. dismiss sends a fixed selector to
 * handle. Remainder 7145 starts a PaymentResultHandler4 with the stored activity, the request's
 * easyPaymentPgSeq and a ServiceCommandRunner wrapping this action. The remainder depends on
 * MersenneRandom.nextInt() at call time, and other remainders do nothing.
 */
package app.ui;

import cq.CardInfo6;
import android.app.Activity;

public class LauncherAction implements OrderTask {

    public final Activity activity;
    public final CardInfo6 request;

    public LauncherAction(Activity activity, CardInfo6 request) {
        this.activity = activity;
        this.request = request;
    }

    private Object handle(int selector, Object... args) {
        switch (selector % (0x586c8949 ^ MersenneRandom.nextInt())) {
        case 7145:
            new PaymentResultHandler4().start(this.activity, this.request.easyPaymentPgSeq,
                    new ServiceCommandRunner(this));
            return null;
        default:
            return null;
        }
    }

    @Override
    public void dismiss() {
        handle(322525);

    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return handle(selector, args);
    }

}
