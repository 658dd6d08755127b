/*
 * Sends a view click to a switch dispatcher. The case it reaches depends on the remainder of the
 * passed code against a divisor built from MersenneRandom.nextInt. Case 7872 reports digit 3 to
 * the owning PasscodeFragment.
 */
package app.ui;

import android.view.View;

public final class ActionClickListener39 implements View.OnClickListener {
    public final PasscodeFragment owner;

    public ActionClickListener39(PasscodeFragment owner) {
        this.owner = owner;
    }

    private Object dispatchClick(int type, Object... args) {
        switch (type % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) args[0];
                PasscodeFragment.onDigitPressed(this.owner, 3);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        dispatchClick(577982, view);
    }

    /**
     * Public entry to the same switch, for callers that pass their own code and arguments.
     */
    public Object dispatch(int type, Object... args) {
        return dispatchClick(type, args);
    }
}
