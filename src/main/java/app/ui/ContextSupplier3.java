/*
 * Zero-argument function whose one switch branch shows the payment guide for the held context and
 * returns that call's result. Codes that match no case yield null.
 */
package app.ui;

import android.content.Context;

import kotlin.jvm.functions.Function0;

public final class ContextSupplier3 implements Function0 {
    public final Context context;

    public ContextSupplier3(Context context) {
        this.context = context;
    }

    @Override
    public final Object invoke() {
        return (Object) dispatchSupply(285652);
    }

    private Object dispatchSupply(int op, Object... args) {
        // The divisor includes MersenneRandom.nextInt(), which is read on each call, so the branch
        // reached by 285652 depends on that value.
        switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662: {
                return OnlinePaymentLauncher.showPaymentGuide(context);
            }
        }
        return null;
    }

    public Object dispatch(int op, Object... args) {
        return dispatchSupply(op, args);
    }
}
