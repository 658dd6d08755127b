/*
 * Adapts a no-argument function callback so that invoking it finishes the held payment web-view
 * activity. Both invoke and dispatch go through handle, which reduces the seed modulo a
 * key-derived divisor and acts only on one remainder; every other remainder returns null.
 */
package app.ui;

import com.milevo.payapp.payment.PaycoPaymentWebViewForOnlineGameActivity;

import kotlin.jvm.functions.Function0;

public final class FinishActivityAction39 implements Function0 {

    public final PaycoPaymentWebViewForOnlineGameActivity activity;

    private Object handle(final int seed, final Object... args) {

        // The divisor mixes a constant with DispatchKey.get() at call time, so which seed reaches
        // case 6662 depends on that key.
        switch (seed % (0x586c8949 ^ DispatchKey.get())) {
            case 6662:
                this.activity.finish();
                return null;
            default:
                return null;
        }
    }

    public FinishActivityAction39(final PaycoPaymentWebViewForOnlineGameActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return this.handle(734462);
    }

    public Object dispatch(final int i, final Object... args) {
        return this.handle(i, args);
    }
}
