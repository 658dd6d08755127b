/*
 * Click listener for one keypad button that appends the digit 3 to the passcode dialog it holds,
 * through the same code-selected handler that dispatch uses.
 */
package app.ui;

import android.view.View;

public final class ButtonClickListener3 implements View.OnClickListener {
    public final PasscodeInputDialog2 owner;

    public ButtonClickListener3(PasscodeInputDialog2 owner) {
        this.owner = owner;
    }

    private Object handleClick(int code, Object... args) {
        switch (code % (0x586c8949 ^ PsLogAgent.seed())) {
            case 7872: {
                View v = (View) args[0];
                // The digit is fixed for this listener class, not read from the clicked view.
                PasscodeInputDialog2.appendDigit(owner, 3);
                return null;
            }
        }
        return null;
    }

    @Override
    public final void onClick(View v) {
        handleClick(1063182, v);
    }

    public Object dispatch(int code, Object... args) {
        return handleClick(code, args);
    }
}
