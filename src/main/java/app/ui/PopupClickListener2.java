/*
 * Turns a click into the digit 6 for a PasscodeFragment: onClick passes the view to dispatch,
 * whose one branch calls PasscodeFragment.onDigitPressed with the owner.
 */
package app.ui;

import android.view.View;

public final class PopupClickListener2 implements View.OnClickListener {

    public final PasscodeFragment owner;

    public PopupClickListener2(PasscodeFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        dispatch(1087442, v);
    }

    private Object dispatch(int opcode, Object... args) {
        // The branch is chosen by the opcode modulo a value from KeyProvider2.nextInt(); a
        // non-matching opcode presses nothing.
        switch (opcode % (0x586c8949 ^ KeyProvider2.nextInt())) {
            case 7872: {
                View v = (View) args[0];
                PasscodeFragment.onDigitPressed(owner, 6);
                break;
            }
        }
        return null;
    }

    public Object handle(int opcode, Object... args) {
        return dispatch(opcode, args);
    }
}
