/*
 * Keypad key listener that reports digit 9 to its PasscodeInputDialog through the static
 * onDigitEntered helper; the clicked view is ignored, and handleEvent acts only in its one
 * seed-reduced case.
 */
package app.ui;

import android.view.View;

public final class KeypadClickListener12 implements View.OnClickListener {
    public final PasscodeInputDialog owner;

    public KeypadClickListener12(PasscodeInputDialog owner) {
        this.owner = owner;
    }

    private Object handleEvent(int msg, Object... event) {
        switch (msg % (0x586c8949 ^ DispatchSeed.nextInt())) {
            case 7872:
                PasscodeInputDialog.onDigitEntered(this.owner, 9);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        handleEvent(1087442, view);
    }

    public Object dispatch(int msg, Object... event) {
        return handleEvent(msg, event);
    }
}
