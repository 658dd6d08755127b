/*
 * Click handler that reports the digit 1 to the passcode dialog; the clicked view itself is
 * ignored.
 */
package app.ui;

import android.view.View;

public final class RefundClickListener implements View.OnClickListener {
    public final PasscodeInputDialog dialog;

    public RefundClickListener(PasscodeInputDialog passcodeInputDialog) {
        this.dialog = passcodeInputDialog;
    }

    private Object handle(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) args[0];
                // Goes through the dialog's static helper with the dialog instance as the first
                // argument.
                PasscodeInputDialog.onDigitEntered(this.dialog, 1);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        handle(274732, view);
    }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
