/*
 * Click listener that passes the digit 2 to its PasscodeInputDialog2 presenter on every tap,
 * sending onClick through an integer-keyed handler that dispatch also exposes.
 */
package app.ui;

import android.view.View;

public final class ActionClickListener3 implements View.OnClickListener {
    public final PasscodeInputDialog2 presenter;

    private Object handleClick(int methodId, Object... args) {
        // The case runs only when methodId leaves the matching remainder over a divisor built from
        // MersenneRandom.nextInt(); any other remainder does nothing and returns null.
        switch (methodId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) args[0];
                PasscodeInputDialog2.appendDigit(this.presenter, 2);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        handleClick(383902, view);
    }

    public Object dispatch(int methodId, Object... args) {
        return handleClick(methodId, args);
    }

    public ActionClickListener3(PasscodeInputDialog2 passcodeInputDialog2) {
        this.presenter = passcodeInputDialog2;
    }
}
