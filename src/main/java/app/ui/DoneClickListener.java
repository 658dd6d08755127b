/*
 * Feeds a fixed digit into a passcode dialog when its button is clicked. onClick and dispatch
 * share a private op-code method that calls PasscodeInputDialog2.appendDigit with the host dialog
 * and the value 9.
 */
package app.ui;

import android.view.View;

public final class DoneClickListener implements View.OnClickListener {

    public final PasscodeInputDialog2 host;

    public DoneClickListener(PasscodeInputDialog2 host) {
        this.host = host;
    }

    /**
     * Only op remainder 7872 appends the digit, and the view argument is cast but not otherwise
     * used.
     */
    private Object onDoneClicked(int op, Object... args) {
        switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) args[0];

                PasscodeInputDialog2.appendDigit(host, 9);
                break;
        }
        return null;
    }

    @Override
    public final void onClick(View view) {
        onDoneClicked(602242, view);
    }

    public Object dispatch(int op, Object... args) {
        return onDoneClicked(op, args);
    }
}
