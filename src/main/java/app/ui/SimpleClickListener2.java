/*
 * Turns a click into entry of the digit 0 in the PasscodeInputDialog passed at construction.
 */
package app.ui;

import android.view.View;

public final class SimpleClickListener2 implements View.OnClickListener {
    public final PasscodeInputDialog target;

    public SimpleClickListener2(PasscodeInputDialog caller) {
        target = caller;
    }

    private Object dispatch(int cmd, Object... args) {
        // Only remainder 7872 forwards the digit. Any other remainder makes the click do nothing.
        switch (cmd % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) args[0];
                PasscodeInputDialog.onDigitEntered(target, 0);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        dispatch(286862, view);
    }

    public Object invoke(int cmd, Object... args) {
        return dispatch(cmd, args);
    }
}
