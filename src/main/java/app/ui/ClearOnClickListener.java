/*
 * Click listener for a passcode dialog. In its acting branch, handleClickAction calls
 * PasscodeInputDialog2.appendDigit with the owning dialog and the digit 0. onClick and dispatch
 * both route through it.
 */
package app.ui;

import android.view.View;

public final class ClearOnClickListener implements View.OnClickListener {
    public final PasscodeInputDialog2 owner;

    public ClearOnClickListener(PasscodeInputDialog2 passcodeInputDialog2) {
        this.owner = passcodeInputDialog2;
    }

    private Object handleClickAction(int actionId, Object... args) {
        // The branch comes from the remainder of the action id against a divisor mixed with
        // MersenneRandom.nextInt(), so onClick's fixed id is not itself the case label.
        switch (actionId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) args[0];
                PasscodeInputDialog2.appendDigit(this.owner, 0);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        handleClickAction(1038922, view);
    }

    public Object dispatch(int i, Object... args) {
        return handleClickAction(i, args);
    }
}
