/*
 * Kotlin Function0 whose invoke runs runDismiss with a fixed code. When that code's remainder
 * against the MersenneRandom-derived divisor selects the matching case, it opens the openSettings3
 * screen using the activity of the presenter's fragment. Every path returns null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class DismissFragmentCallback implements Function0 {
    public final TargetCouponPresenter4 fragment;

    public DismissFragmentCallback(TargetCouponPresenter4 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return (Object) runDismiss(91572);
    }

    private Object runDismiss(int n, Object... args) {
        switch (n % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662: {
                ActivityLauncher7.openSettings3(this.fragment.fragment.getActivity());
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int n, Object... args) {
        return runDismiss(n, args);
    }
}
