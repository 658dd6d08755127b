/*
 * Keypad listener on the passcode screen. onClick sends the view to handle, whose matching branch
 * reports the digit 4 for the owning fragment through PasscodeFragment.onDigitPressed. The view
 * itself is not used.
 */
package app.ui;

import android.view.View;

public final class  HideOnClickListener4 implements View.OnClickListener {
    public final PasscodeFragment owner;

    public HideOnClickListener4(PasscodeFragment owner) {
        this.owner = owner;
    }

    private Object handle(int index, Object... args) {
        switch (index % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View target = (View) args[0];
                PasscodeFragment.onDigitPressed(owner, 4);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int index, Object... args) {
        return handle(index, args);
    }

    @Override
    public final void onClick(View view) {
        handle(747802, view);
    }
}
