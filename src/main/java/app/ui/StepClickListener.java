/*
 * Click listener for a passcode dialog key. Through a keyed switch, it calls
 * PasscodeInputDialog.onDigitEntered with its owner and the value 6.
 */
package app.ui;

import android.view.View;

public final class StepClickListener implements View.OnClickListener {
    public final PasscodeInputDialog owner;

    public StepClickListener(PasscodeInputDialog owner) {
        this.owner = owner;
    }

    private Object dispatch(int callId, Object... params) {
        // The case depends on callId modulo a value from MersenneRandom.nextInt(); other
        // remainders do nothing and return null.
        switch (callId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: // onClick
                View v = (View) params[0];
                PasscodeInputDialog.onDigitEntered(owner, 0x6);
                return null;

            default:
                return null;
        }
    }

    @Override
    public final void onClick(View v) {
        dispatch(577982, v);
    }

    public Object invoke(int callId, Object... params) {
        return dispatch(callId, params);
    }
}
