/*
 * Cancels a PasscodeInputDialog2 on click: the dialog's PayActionCallback, if set, gets onCancel
 * before the dialog is dismissed. dispatch offers the same click through a numeric action id.
 */
package app.ui;

import android.view.View;

public final class DialogDismissClickListener4 implements View.OnClickListener {
    public DialogDismissClickListener4(PasscodeInputDialog2 passcodeInputDialog2) {
        this.dialog = passcodeInputDialog2;
    }

    @Override
    public final void onClick(View view) {
        PasscodeInputDialog2 passcodeInputDialog2 = this.dialog;
        // The listener is read at click time, so a callback set on the dialog after this object
        // was built is still notified.
        PayActionCallback listener = passcodeInputDialog2.listener;
        if (listener != null) {
            listener.onCancel();
        }
        passcodeInputDialog2.dismiss();
    }

    public Object dispatch(int actionId, Object... args) {
        switch (actionId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                onClick((View) args[0]);
                return null;
            default:
                return null;
        }
    }

    public final PasscodeInputDialog2 dialog;
}
