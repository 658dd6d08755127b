/*
 * Kotlin Function0 that shows the locked-period state on its target's host fragment. invoke sends
 * a fixed code through dispatch, and remainder 6662 calls OnlinePaymentFragment.showLockedPeriod.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ResetAction implements Function0 {
    public final FidoAuthCallback5 target;

    public ResetAction(FidoAuthCallback5 target) {
        this.target = target;
    }

    private Object dispatch(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662:
                OnlinePaymentFragment.showLockedPeriod(this.target.host);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        // Returns dispatch's result, which is null in every branch rather than Unit.
        return dispatch(904282);
    }

    public Object call(int code, Object... args) {
        return dispatch(code, args);
    }
}
