/*
 * Handles the positive button of a dialog: a click notifies the dialog's listener, if one is set,
 * then dismisses the dialog. onClick and dispatch share one opcode switch.
 */
package app.ui;

import android.view.View;

public final class DialogPositiveClickListener2 implements View.OnClickListener {

    public final DialogType2 dialog;

    public DialogPositiveClickListener2(DialogType2 dialog) {
        this.dialog = dialog;
    }

    private Object dispatchClick(int opcode, Object... frame) {
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                View view = (View) frame[0];
                DialogType2 dialog = this.dialog;
                // The listener is optional. Dismissal happens either way, after the listener has
                // run.
                if (dialog.listener != null) {
                    dialog.listener.onClickPositiveButton();
                }
                dialog.dismiss();
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        dispatchClick(104912, view);
    }

    public Object dispatch(int opcode, Object... frame) {
        return dispatchClick(opcode, frame);
    }
}
