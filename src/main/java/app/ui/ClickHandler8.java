/*
 * Click listener for a passcode keypad that reports the digit 7 to the fragment it was built with,
 * through a code-keyed handler.
 */
package app.ui;

import android.view.View;

public final class ClickHandler8 implements View.OnClickListener {
    public final PasscodeFragment fragment;

    public ClickHandler8(PasscodeFragment passcodeFragment) {
        this.fragment = passcodeFragment;
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) objArr[0];
                // The clicked view is cast, but only the fixed digit is passed to the fragment.
                PasscodeFragment.onDigitPressed(this.fragment, 7);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        handle(1063182, view);
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
