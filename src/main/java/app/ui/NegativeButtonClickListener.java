/*
 * Handles the negative button of a DialogType2. When dispatch reaches case 7872, the dialog's
 * listener, if one is set, gets onClickNegativeButton, and the dialog is dismissed either way.
 */
package app.ui;

import android.view.View;

public final class NegativeButtonClickListener implements View.OnClickListener {
    public final DialogType2 dialog;

    public NegativeButtonClickListener(DialogType2 dialog) {
        this.dialog = dialog;
    }

    private Object dispatchClick(int opcode, Object... args) {
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View clickedView = (View) args[0];
                if (this.dialog.listener != null) {
                    this.dialog.listener.onClickNegativeButton();
                }
                // Dismissal comes after the callback, so the listener runs while the dialog has
                // not yet been dismissed.
                this.dialog.dismiss();
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        dispatchClick(298992, view);
    }

    public Object dispatch(int opcode, Object... args) {
        return dispatchClick(opcode, args);
    }
}
