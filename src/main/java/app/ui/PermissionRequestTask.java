/*
 * Runnable that, when run, processes the pending permission request through
 * PermissionCompatHandlerActivity; dispatch runs it for remainder 9610 of i by the
 * DispatchKey-derived divisor.
 */
package app.ui;

import com.ixdatro.payco.permission.PermissionCompatHandlerActivity;

public final class PermissionRequestTask implements Runnable {
    @Override
    public final void run() {
        PermissionCompatHandlerActivity.processPendingRequest();
    }

    public Object dispatch(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ DispatchKey.get())) {
            case 9610:
                run();
                return null;
            default:
                return null;
        }
    }
}
