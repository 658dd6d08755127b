/*
 * Kotlin Function0 whose invoke() passes a fixed code to invokeCallback. When the code's remainder
 * is 6662, it opens settings through ActivityLauncher7 for the host fragment's activity. It
 * returns null in every case.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class CancelCallbackInvoker implements Function0 {
    public final TargetCouponEventHandler _host;

    public CancelCallbackInvoker(TargetCouponEventHandler host) {
        this._host = host;
    }

    private Object invokeCallback(int idx, Object... args) {
        Object result = null;
        switch(idx % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662: {
                ActivityLauncher7.openSettings3(this._host.fragment.getActivity());
            }

            // Case 6662 falls through to here, so every path returns the still-null result.
            default:
                return result;
        }
    }

    @Override
    public final Object invoke() {
        return this.invokeCallback(164352);
    }

    public Object dispatch(int idx, java.lang.Object... args) {
        return this.invokeCallback(idx, args);
    }
}
