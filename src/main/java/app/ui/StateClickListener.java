/*
 * Click listener for a passcode dialog key. A routed click calls
 * PasscodeInputDialog.onDigitEntered with the held dialog and the fixed value 6.
 */
package app.ui;

import android.view.View;

public final class StateClickListener
implements View.OnClickListener {
    public final PasscodeInputDialog host;

    public StateClickListener(PasscodeInputDialog passcodeInputDialog) {
        this.host = passcodeInputDialog;
    }

    private Object runClick(int code, Object ... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                View view = (View)args[0];
                // The clicked view is not used, and the value passed is fixed per listener rather
                // than read from the view.
                PasscodeInputDialog.onDigitEntered(this.host, 6);
                return null;
            }
            default: {
                return null;
            }
        }
    }

    @Override
    public final void onClick(View view) {
        this.runClick(141302, view);
    }

    public Object dispatch(int code, Object ... args) {
        return this.runClick(code, args);
    }
}
