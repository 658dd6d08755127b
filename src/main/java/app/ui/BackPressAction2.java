/*
 * Adapts a PointAutoChargeHomeActivity to a Kotlin Function0. invoke and dispatchVirtual both pass
 * an op code to dispatch, which reduces it modulo a divisor drawn from MersenneRandom.nextInt() on
 * each call. Only remainder 6662 acts, calling the activity's onBackPressed, and every branch
 * returns null.
 */
package app.ui;

import com.milevo.payapp.menu.point.autocharge.v2_view.PointAutoChargeHomeActivity;

import kotlin.jvm.functions.Function0;

public final class BackPressAction2 implements Function0 {

    public final PointAutoChargeHomeActivity activity;

    public BackPressAction2(PointAutoChargeHomeActivity pointAutoChargeHomeActivity) {
        super();
        this.activity = pointAutoChargeHomeActivity;
    }

    @Override
    public final Object invoke() {
        return dispatch(1195402);
    }

    private Object dispatch(int op, Object... args) {
        switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662:
                this.activity.onBackPressed();
                return null;

            default:
                return null;
        }
    }

    public Object dispatchVirtual(int op, Object... args) {
        return dispatch(op, args);
    }
}
