/*
 * Routes both PermissionCallback6 callbacks through handlePermissionEvent, whose selector is
 * reduced modulo a runtime value; a result of 7761 tells the controller's activity that
 * permissions are ready.
 */
package app.ui;

public class PermissionAdapter implements PermissionCallback6 {

    public final TableOrderQrClickListener controller;

    public PermissionAdapter(TableOrderQrClickListener controller) {
        this.controller = controller;
    }

    private Object handlePermissionEvent(int code, Object... args) {
        // Every other result, 8258 included, returns null and changes no state.
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7761: {
                controller.activity.onPermissionsReady();
                return null;
            }
            case 8258: {
                String[] deniedList = (String[]) args[0];
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void onAllPermissionGranted() {
        handlePermissionEvent(359531);
    }

    @Override
    public void onPermissionDenied(String[] deniedList) {
        handlePermissionEvent(214468, (Object) deniedList);
    }

    public Object dispatchCall(int code, Object... args) {
        return handlePermissionEvent(code, args);
    }
}
