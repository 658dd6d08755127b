/*
 * On every click that reaches the matching case, passes the fixed value 10 to
 * PasscodeFragment.onDigitPressed for the owning fragment. onClick and dispatch go through handle,
 * whose case comes from the selector's remainder against a value mixed with
 * MersenneRandom.nextInt().
 */
package app.ui;

import android.view.View;

public final class DelayedClickListener implements View.OnClickListener {
    public final PasscodeFragment owner;

    public DelayedClickListener(PasscodeFragment passcodeFragment) {
        this.owner = passcodeFragment;
    }

    private Object handle(int selector, Object... args) {
        switch (selector % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View it = (View) args[0];
                // The clicked view is never read; only the constant 10 is passed on.
                PasscodeFragment.onDigitPressed(this.owner, 10);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View it) {
        handle(881232, it);
    }

    public Object dispatch(int selector, Object... args) {
        return handle(selector, args);
    }
}
