/*
 * Runnable bound to one AffiliateBridgeActivity; running it passes a fixed code through a keyed
 * switch whose one branch stops the activity's counter when a counter is set.
 */
package app.ui;

import com.milevo.payapp.menu.shoppingsaving.bridge.AffiliateBridgeActivity;

public class AffiliateBridgeCleanupTask implements Runnable {
    public final AffiliateBridgeActivity activity;

    public AffiliateBridgeCleanupTask(AffiliateBridgeActivity affiliateBridgeActivity) {
        this.activity = affiliateBridgeActivity;
    }

    private Object dispatchInternal(int i, Object... objArr) {
        // The branch is picked by the remainder of i over 0x586c8949 XOR DispatchKey.value(); any
        // other remainder falls through and returns null.
        switch (i % (0x586c8949 ^ DispatchKey.value())) {
        case 9610:
            if (this.activity.counter != null) {
                this.activity.counter.stop();
                break;
            }
            break;
        }
        return null;
    }

    @Override
    public void run() {
        dispatchInternal(482680, new Object[0]);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchInternal(i, objArr);
    }
}
