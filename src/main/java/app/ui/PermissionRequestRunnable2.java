/*
 * Runnable that passes the permissions it was built with to
 * PermissionCompatHandlerActivity.notifyDenied, with run and call both going through a
 * selector-driven dispatch.
 */
package app.ui;

import com.ixdatro.payco.permission.PermissionCompatHandlerActivity;

public final class PermissionRequestRunnable2 implements Runnable {
    public final String[] permissions;

    public PermissionRequestRunnable2(String[] permissions) {
        this.permissions = permissions;
    }

    @Override
    public final void run() {
        dispatch(895100);
    }

    public Object call(int t, Object... p){
        return dispatch(t,p);
    }

    private Object dispatch(int t, Object... p) {
        // Only a remainder of 9610 acts; every other selector returns null with no side effects.
        switch(t % (0x586c8949 ^ DispatchKey.getValue())){
            case 9610 : {
                PermissionCompatHandlerActivity.notifyDenied(permissions);
            }
        }
        return null;
    }
}
