/*
 * Shows or hides the empty view of a MultiSelectContactFragment according to the permission
 * result. A grant hides the view and calls refreshPermissions, while a denial shows it.
 */
package app.ui;

public class VisibilityPermissionCallback implements PermissionCallback6 {
    public final MultiSelectContactFragment view;

    public VisibilityPermissionCallback(MultiSelectContactFragment multiSelectContactFragment) {
        this.view = multiSelectContactFragment;
    }

    private Object visibilityHandler(int id, Object... args) {
        // id modulo a value from MersenneRandom.nextInt() picks the case, and other remainders
        // change nothing.
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7761:
                // 8 is View.GONE, and the 0 used for a denial is View.VISIBLE.
                this.view.emptyView.setVisibility(8);
                this.view.refreshPermissions();
                break;
            case 8258: {
                String[] deniedPermissions = (String[]) args[0];
                this.view.emptyView.setVisibility(0);
                break;
            }
            default: {
                return null;
            }
        }
        return null;
    }

    @Override
    public void onAllPermissionGranted() {
        this.visibilityHandler(56281);
    }

    @Override
    public void onPermissionDenied(String[] permissions) {
        // Wrapping the array keeps varargs from spreading it into separate arguments.
        this.visibilityHandler(820968, new Object[]{permissions});
    }

    public Object dispatch(int id, Object... args) {
        return this.visibilityHandler(id, args);
    }
}
