/*
 * Sharing listener that dismisses the helper's dialog when sharing is closed, regardless of the
 * sharing type reported.
 */
package app.ui;

import com.milevo.payapp.model.common.sharing.SHARING_TYPE;

public class SharingDismissListener implements SharingDialogListener {
    public final SharingDialogHelper host;

    public SharingDismissListener(SharingDialogHelper host) {
        this.host = host;
    }

    private Object dispatchDismiss(int i, Object... args) {
        int i2 = i % (0x586c8949 ^ MersenneRandom.nextInt());

        switch (i2) {
            case 462:
                SHARING_TYPE type = (SHARING_TYPE) args[0];

                // The null check lets a close event arrive safely when the helper holds no dialog.
                if (host.dialog != null) {
                    host.dialog.dismiss();
                }

                return null;
            default:
                return null;
        }
    }

    @Override
    public void onSharingClosed(SHARING_TYPE type) {
        // The sharing type is passed into the switch but has no effect on the outcome.
        dispatchDismiss(752522, type);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return dispatchDismiss(opcode, args);
    }
}
