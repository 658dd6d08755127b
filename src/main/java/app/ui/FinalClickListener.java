/*
 * Click listener for one passcode keypad key. Each handled click reports digit 9 to the host
 * PasscodeFragment through the static onDigitPressed helper, which receives the fragment as its
 * first argument.
 */
package app.ui;

import android.view.View;

public final class FinalClickListener implements View.OnClickListener {
    public final PasscodeFragment host;

    public FinalClickListener(PasscodeFragment passcodeFragment) {
        host = passcodeFragment;
    }

    @Override
    public final void onClick(View view) {
        handle(747802, view);
    }

    private Object handle(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
             case 7872:
                 View v = (View) args[0];
                 PasscodeFragment.onDigitPressed(this.host, 9);
                 break;
        }
        return null;
    }

    public Object dispatch(int i, Object... objects) {
        return handle(i, objects);
    }
}
