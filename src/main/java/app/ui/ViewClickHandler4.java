/*
 * Click listener for one passcode key. The handled branch of its keyed dispatcher, chosen by the
 * key's remainder against a value mixed with MersenneRandom.nextInt(), passes a digit to
 * PasscodeFragment.onDigitPressed for the owning fragment. Unmatched remainders do nothing.
 */
package app.ui;

import android.view.View;

public final class ViewClickHandler4 implements View.OnClickListener {

    public final PasscodeFragment owner;

    public ViewClickHandler4(PasscodeFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        dispatchCall(808452, view);
    }

    private Object dispatchClick(int key, Object... args) {
        switch (key % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) args[0];
                // The digit is fixed at 5 and the clicked view is not read, so each instance
                // always reports the same digit.
                PasscodeFragment.onDigitPressed(owner, 5);
                break;
            default:
                return null;
        }
        return null;
    }

    public Object dispatchCall(int key, Object... data) {
        return dispatchClick(key, data);
    }
}
