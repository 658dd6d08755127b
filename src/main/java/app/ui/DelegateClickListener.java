/*
 * Click listener for one passcode key. Each click goes through dispatch to handleClick, which
 * reports the digit 7 to PasscodeInputDialog.onDigitEntered for the owning dialog when the
 * computed case is 7872.
 */
package app.ui;

import android.view.View;

/**
 * Forwards a click to {@link PasscodeInputDialog} as the digit 7.
 */
public final class DelegateClickListener implements View.OnClickListener {

    public final PasscodeInputDialog owner;

    public DelegateClickListener(PasscodeInputDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        dispatch(335382, new Object[]{v});
    }

    public Object dispatch(int code, Object... parameters) {
        return handleClick(code, parameters);
    }

    private Object handleClick(int operationCode, Object... parameters) {
        // The case is the remainder of the code against a divisor derived from
        // MersenneRandom.nextInt(), and other remainders return null with no digit entered.
        switch (operationCode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View v = (View) parameters[0];
                PasscodeInputDialog.onDigitEntered(owner, 7);
                return null;
            default:
                return null;
        }
    }
}
