/*
 * Kotlin no-argument callback bound to a CouponGiftDisplayActivityV2; invoke() forwards a fixed
 * code to a private switch whose branch acts on the activity's presenter.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class CouponResetAction implements Function0 {
    public final CouponGiftDisplayActivityV2 activity;

    private Object invoke(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ DispatchKey.value())) {
            case 6662:
                CouponGiftDisplayActivityV2 activity = this.activity;
                // Reset runs before reload, so the reload with an empty argument starts from
                // cleared presenter state.
                activity.presenter.reset();
                activity.presenter.reload("");
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return invoke(i, objArr);
    }

    public CouponResetAction(CouponGiftDisplayActivityV2 couponGiftDisplayActivityV2) {
        this.activity = couponGiftDisplayActivityV2;
    }

    @Override
    public final Object invoke() {
        return invoke(770852, new Object[0]);
    }
}
