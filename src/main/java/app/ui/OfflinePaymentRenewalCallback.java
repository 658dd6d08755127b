/*
 * Shows a tooltip dialog with point-swap values reported for the offline payment renewal screen,
 * using the activity's fragment manager.
 */
package app.ui;

import com.milevo.payapp.menu.payment.offline.OfflinePaymentCompleteRenewalActivity;

public final class OfflinePaymentRenewalCallback implements PointSwapHandler {
    public final OfflinePaymentCompleteRenewalActivity activity;

    public OfflinePaymentRenewalCallback(OfflinePaymentCompleteRenewalActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPointSwap(int pointPercent, int usedCount, String last) {
        // The three values are passed through unchanged in the same order.
        TooltipDialogFragment.show(activity.getFragmentManager(), pointPercent, usedCount, last);
    }

    // Routes a numeric selector to the matching member.
    public Object dispatch(int selector, Object... args) {
        switch (selector % (0x586c8949 ^ DispatchKey.get())) {
            case 10858:
                // args must hold two Integers and a String in that order. The Integers are
                // unboxed, so a null in either slot throws.
                onPointSwap((Integer) args[0], (Integer) args[1], (String) args[2]);
                return null;
            default:
                return null;
        }
    }
}
