/*
 * Click listener bound to a PasscodeInputDialog. On a click whose dispatch remainder is 7872, it
 * calls PasscodeInputDialog.onDigitEntered with the target and the constant 8. The clicked view is
 * unpacked but not used.
 */
package app.ui;

import android.view.View;

public final class HideOnClickListener implements View.OnClickListener {
    public final PasscodeInputDialog target;

    public HideOnClickListener(PasscodeInputDialog target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        dispatchClick(250472, view);
    }

    private Object dispatchClick(int opId, Object... args) {
        switch (opId % (0x586c8949 ^ DispatchKey.get())) {
            case 7872: {
                View view = (View) args[0];
                PasscodeInputDialog.onDigitEntered(this.target, 8);
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int opId, Object... args) {
        return dispatchClick(opId, args);
    }
}
