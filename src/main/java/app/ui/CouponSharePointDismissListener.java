/*
 * Dismiss callback for the coupon share-point input screen. onDismiss goes through the case-id
 * dispatch to call CouponSharePointInputInfoActivity.hideSoftKeyboard with the stored activity and
 * false. The activity is kept as a final field for the listener's lifetime.
 */
package app.ui;

import com.milevo.payapp.menu.couponsharepoint.input.CouponSharePointInputInfoActivity;

public final class CouponSharePointDismissListener implements DismissListener {
    public final CouponSharePointInputInfoActivity activity;

    public CouponSharePointDismissListener(CouponSharePointInputInfoActivity activity) {
        this.activity = activity;
    }

    private Object dispatchDismiss(int caseId, Object... args) {
        switch (caseId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7977:
                CouponSharePointInputInfoActivity.hideSoftKeyboard(activity, false);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onDismiss() {
        dispatchDismiss(92887);
    }

    @Override
    public Object dispatch(int caseId, Object... args) {
        return dispatchDismiss(caseId, args);
    }
}
