/*
 * Receives permission outcomes for a PaycoContentWebViewFragment2. The handlers for all-granted
 * and denied both reach switch cases that return null, without touching the target fragment or the
 * denied permissions.
 */
package app.ui;

public class PermissionCallback8 implements PermissionCallback6 {
    public final PaycoContentWebViewFragment2 target;

    public PermissionCallback8(PaycoContentWebViewFragment2 fragment) {
        this.target = fragment;
    }

    private Object handleCallback(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7761:
                return null;
            case 8258:
                String[] stringArrayExtra = (String[]) args[0];
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onAllPermissionGranted() {
        handleCallback(444441);
    }

    @Override
    public void onPermissionDenied(String[] strArr) {
        // The explicit Object[] keeps the whole String[] as args[0]. Passed bare, the varargs call
        // would take the String[] itself as args, making args[0] its first string.
        handleCallback(675408, new Object[]{strArr});
    }

    public Object dispatch(int type, Object... args) {
        return handleCallback(type, args);
    }
}
