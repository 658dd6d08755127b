/*
 * Click listener tied to a coupon event router. A click sets the router's showRetry flag and then
 * asks the router to refresh its events.
 */
package app.ui;

import android.view.View;

public class ConfirmClickListener6 implements View.OnClickListener {
    public final CouponEventRouter fragment;

    public ConfirmClickListener6(final CouponEventRouter fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        handle(238342, view);
    }

    public Object dispatch(final int n, final Object... array) {
        return handle(n, array);
    }

    private Object handle(final int n, final Object... array) {
        switch (n % (0x586c8949 ^ SwitchKey.get())) {
            default:
                return null;
            case 7872:
                View view = (View)array[0];
                final CouponEventRouter fragment = this.fragment;
                // The flag is set before refreshEvents is called, so anything that call reads
                // already sees true.
                fragment.showRetry = true;
                EventAdapter adapter = fragment.eventAdapter;
                CouponEventRouter.refreshEvents(fragment);
                return null;
        }
    }
}
