/*
 * Adapts permission results to CardOpenCallbacks. Both permission callbacks pass a code to
 * handlePermission. One branch calls onFailure, and the other reads a String[] argument and calls
 * onSuccess. permissionManager is stored at construction but not read in this class.
 */
package app.ui;

public class PermissionCallback5 implements PermissionCallback6 {
    public final CardOpenCallbacks callback;
    public final LocationPermissionManager permissionManager;

    /**
     * The branch is chosen by i modulo a SwitchKey-derived divisor, and unmatched codes do
     * nothing.
     */
    private Object handlePermission(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ SwitchKey.value())) {
            case 7761:
                this.callback.onFailure();
                return null;
            case 8258:
                String[] strArr = (String[]) objArr[0];
                this.callback.onSuccess();
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onAllPermissionGranted() {
        handlePermission(432311);
    }

    @Override
    public void onPermissionDenied(String[] strArr) {
        // Wrapping the array explicitly matters: a bare String[] would itself become objArr, so
        // objArr[0] would be the first permission name instead of the array.
        handlePermission(432808, new Object[]{strArr});
    }

    public Object dispatch(int i, Object... objArr) {
        return handlePermission(i, objArr);
    }

    public PermissionCallback5(LocationPermissionManager locationPermissionManager, CardOpenCallbacks cardOpenCallbacks) {
        this.permissionManager = locationPermissionManager;
        this.callback = cardOpenCallbacks;
    }
}
