/*
 * Forwards a click on a passcode keypad view to the fragment as a press of digit 8. The click goes
 * through dispatch, which reduces the call code modulo a runtime key. Codes that hit no case do
 * nothing and return null.
 */
package app.ui;

import android.view.View;

public final class HideViewClickListener2 implements View.OnClickListener {
    public final PasscodeFragment target;

    public HideViewClickListener2(PasscodeFragment fragment) {
        this.target = fragment;
    }

    // Routes each call by its code modulo a runtime key
    private Object dispatch(int code, Object... args) {
        switch (code % (0x586c8949 ^ SeedSource.current())) {
            case 7872:
                PasscodeFragment.onDigitPressed(target, 8);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        dispatch(772062, view);
    }

    public Object runAction(int code, Object... args) {
        return dispatch(code, args);
    }
}
