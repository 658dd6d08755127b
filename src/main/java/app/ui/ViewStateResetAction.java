/*
 * Kotlin Function0 that, when invoked, sets showRetry on the held CouponEventRouter and has it
 * reload through the static refreshEvents. Every branch returns null rather than Unit.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ViewStateResetAction implements Function0 {
    public final CouponEventRouter state;

    public ViewStateResetAction(CouponEventRouter eventListFragment) {
        this.state = eventListFragment;
    }

    @Override
    public final Object invoke() {
        return dispatch(443342);
    }

    public Object dispatch(int command, Object... params) {
        switch (command % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662: {
                CouponEventRouter fragment = this.state;
                fragment.showRetry = true;
                EventAdapter adapter = fragment.eventAdapter;
                CouponEventRouter.refreshEvents(fragment);
                return null;
            }
            default:
                return null;
        }
    }
}
