/*
 * Turns a click on one passcode button into the digit 5 being appended to the owning
 * PasscodeInputDialog2. onClick sends a fixed id and the view to handleClick, and only the branch
 * for remainder 7872 acts.
 */
package app.ui;

import android.view.View;

public final class ButtonClickListener8 implements View.OnClickListener {


    public final PasscodeInputDialog2 owner;

    public ButtonClickListener8(PasscodeInputDialog2 dlg) {
        this.owner = dlg;
    }

    private Object handleClick(int magic, Object... params) {
        // The remainder of the id modulo a key-derived divisor picks the branch, and any other
        // remainder returns null without touching the dialog.
        switch (magic % (0x586c8949 ^ KeyProvider2.getKey())) {
            case 7872:
                View view = (View) params[0];
                PasscodeInputDialog2.appendDigit(owner, 5);
                return null;

        }
        return null;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View view) {
        handleClick(541592, view);
    }

    public Object dispatch(int methodId, Object... args) {
        return handleClick(methodId, args);
    }
}
