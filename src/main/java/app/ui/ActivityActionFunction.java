/*
 * Wraps a zero-argument Kotlin function that, when invoked, opens a settings screen for the
 * activity of the host handler's fragment; dispatch reaches the same invoke through a numeric
 * selector.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ActivityActionFunction implements Function0 {

    public final CouponEventHandler host;

    public ActivityActionFunction(CouponEventHandler host) {
        this.host = host;
    }

    @Override
    public final Object invoke() {
        ActivityLauncher7.openSettings3(host.fragment.getActivity());
        return null;
    }

    private Object handleInvoke(int switchingCounter, Object... args) {
        // Only a remainder of 6662 runs invoke; every other selector value returns null and does
        // nothing.
        switch (switchingCounter % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662:
                return invoke();
            default:
                return null;
        }
    }

    public Object dispatch(int switchingCounter, Object... args) {
        return handleInvoke(switchingCounter, args);
    }
}
