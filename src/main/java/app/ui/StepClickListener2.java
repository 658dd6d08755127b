/*
 * On click, calls PasscodeInputDialog2.handleAction with the owning dialog and the value 7, and
 * does not pass on the clicked view. onClick sends a fixed code to dispatch, whose branch comes
 * from the code modulo a MersenneRandom-derived value; with exposes the same dispatch.
 */
package app.ui;

import android.view.View;

public final class StepClickListener2 implements View.OnClickListener {
    public final PasscodeInputDialog2 owner;

    public StepClickListener2(PasscodeInputDialog2 passcodeInputDialog2) {
        this.owner = passcodeInputDialog2;
    }

    private Object dispatch(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                {
                    View view = (View) args[0];
                    PasscodeInputDialog2.handleAction(owner, 7);
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        dispatch(505202, view);
    }

    public Object with(int i, Object... args) {
        return dispatch(i, args);
    }
}
