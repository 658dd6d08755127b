/*
 * Turns a view click into a dialog button callback for an OrderSheetArriveDialog. Both the click
 * callback and the public entry point go through one dispatch routine that is selected by an
 * integer.
 */
package app.ui;

import android.content.DialogInterface;
import android.view.View;

public class OrderSheetConfirmClickListener implements View.OnClickListener {
    public final OrderSheetArriveDialog owner;
    public final DialogInterface.OnClickListener listener;

    public OrderSheetConfirmClickListener(OrderSheetArriveDialog orderSheetArriveDialog, DialogInterface.OnClickListener listener) {
        this.owner = orderSheetArriveDialog;
        this.listener = listener;
    }

    /**
     * Takes the selector modulo (0x586c8949 XOR MersenneRandom.nextInt()) and acts only when the
     * remainder is 7872. It dismisses the owner's dialog first, then, if a listener was given,
     * reports BUTTON_POSITIVE against that same dialog. Every path returns null.
     */
    private Object dispatch(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                this.owner.dialog.dismiss();
                if (this.listener == null) {
                    return null;
                }
                this.listener.onClick(this.owner.dialog, DialogInterface.BUTTON_POSITIVE);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onClick(View view) {
        dispatch(420292, view);
    }

    /**
     * The varargs array is handed on as the same array, so dispatch sees the caller's arguments
     * directly.
     */
    public Object dispatchCall(int i, Object... args) {
        return dispatch(i, args);
    }
}
