/*
 * Runs the host's sync when a dialog button is clicked; onClick and dispatch both enter invoke,
 * whose matching branch calls host.runSync() whichever button was pressed.
 */
package app.ui;

import android.content.DialogInterface;

public class ConfirmDialogListener2 implements DialogInterface.OnClickListener {

    public final SyncTask host;

    public ConfirmDialogListener2(SyncTask host) {
        this.host = host;
    }

    private Object invoke(int i, Object... os) {
        // The branch is chosen by the remainder against a divisor from DispatchKey.value(); other
        // remainders return null.
        switch (i % (0x586c8949 ^ DispatchKey.value())) {
            case 7871:
                {
                    DialogInterface dialog = (DialogInterface) os[0];
                    ((Integer) os[1]).intValue();
                    host.runSync();
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        invoke(1051051, dialog, which);
    }

    public Object dispatch(int i, Object... os) {
        return invoke(i, os);
    }

}
