/*
 * A Runnable whose matched case grants a WebView PermissionRequest the resources it asked for.
 */
package app.ui;

import android.webkit.PermissionRequest;

public final class PermissionGrantRunnable implements Runnable {
    public final PermissionRequest request;

    public PermissionGrantRunnable(PermissionRequest request) {
        this.request = request;
    }

    private Object grantPermission(int opcode, Object... args) {
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 9610:
                PermissionRequest request = this.request;
                // Passing getResources() back to grant accepts the full requested set rather than
                // a subset.
                request.grant(request.getResources());
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void run() {
        grantPermission(713150, new Object[0]);
    }

    public Object dispatch(int opcode, Object... args) {
        return grantPermission(opcode, args);
    }
}
