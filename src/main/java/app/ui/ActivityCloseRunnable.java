/*
 * Runnable that holds an AutoChargeInfo3 and sends a fixed operation id to its dispatcher. When
 * the remainder of that id modulo the DispatchKey-derived divisor is 9610, it calls
 * PointAutoChargeAccountSelectActivity.closeActivity on the held object; any other remainder
 * returns null and does nothing.
 */
package app.ui;

import com.milevo.payapp.menu.common.autocharge.PointAutoChargeAccountSelectActivity;

public final class ActivityCloseRunnable implements Runnable {
    public final AutoChargeInfo3 activity;

    public ActivityCloseRunnable(AutoChargeInfo3 activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        dispatchRun(870840);
    }

    private Object dispatchRun(int opId, Object... args) {
        switch (opId % (0x586c8949 ^ DispatchKey.get())) {
            case 9610: {
                PointAutoChargeAccountSelectActivity.closeActivity(this.activity);
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int opId, Object... args) {
        return dispatchRun(opId, args);
    }
}
