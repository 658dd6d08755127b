/*
 * Cancel listener for a dialog owned by an OrderSheetController, which clears the owner's
 * arriveDialog reference when the dialog is cancelled.
 */
package app.ui;

import android.content.DialogInterface;

public class DialogCancelListener
implements DialogInterface.OnCancelListener {
    public final OrderSheetController owner;

    public DialogCancelListener(OrderSheetController orderSheetController) {
        this.owner = orderSheetController;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        // The clearing only happens when dispatch's remainder selects case 7830.
        this.dispatch(359600, dialogInterface);
    }

    public Object dispatch(int n, Object ... args) {
        switch (n % (0x586C8949 ^ KeyProvider2.nextInt())) {
            case 7830: {
                // Dropping the reference leaves the owner with no dialog held.
                this.owner.arriveDialog = null;
                return null;
            }
        }
        return null;
    }
}
