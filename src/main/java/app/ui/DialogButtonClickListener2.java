/*
 * Handles a button click in an order sheet arrival dialog. Dispatch case 7872 dismisses the
 * owner's dialog and then, if a listener is set, calls it with that dialog and the value 0.
 */
package app.ui;

import android.view.View;

public class DialogButtonClickListener2 implements View.OnClickListener {
    public final OrderSheetArriveDialog owner;

    public DialogButtonClickListener2(OrderSheetArriveDialog orderSheetArriveDialog) {
        this.owner = orderSheetArriveDialog;
    }

    // Selects the handler by the masked operation code.
    private Object dispatch(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) args[0];
                // Dismissal comes first, so the dialog closes even when no listener is set.
                this.owner.dialog.dismiss();
                if (this.owner.listener == null) {
                    return null;
                }
                this.owner.listener.onClick(this.owner.dialog, 0);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onClick(View view) {
        dispatch(420292, view);
    }

    public Object dispatchCall(int i, Object... args) {
        return dispatch(i, args);
    }
}
