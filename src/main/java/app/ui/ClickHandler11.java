/*
 * Click listener that appends the digit 1 to the passcode dialog it was built with; onClick sends
 * the view through handle's keyed switch, and the acting branch does not use the view.
 */
package app.ui;

import android.view.View;

public final class ClickHandler11 implements View.OnClickListener {
    public final PasscodeInputDialog2 presenter;

    private Object handle(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            // The only branch that acts; a key reaches it only when its remainder by the
            // random-derived divisor matches.
            case 7872:
                {
                    View view = (View) objArr[0];
                    PasscodeInputDialog2.appendDigit(this.presenter, 1);
                    return null;
                }
            default:
                return null;
        }
    }

    public ClickHandler11(PasscodeInputDialog2 passcodeInputDialog2) {
        this.presenter = passcodeInputDialog2;
    }

    @Override
    public final void onClick(View view) {
        handle(153432, view);
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
