/*
 * Click listener for one key of a passcode pad: in its single working case it tells the owning
 * PasscodeFragment that the digit 0 was pressed, and onClick reaches that case through a fixed
 * code whose remainder picks it.
 */
package app.ui;

import android.view.View;

public final class ClickListener4 implements View.OnClickListener {
    public final PasscodeFragment owner;

    public ClickListener4(PasscodeFragment passcodeFragment) {
        this.owner = passcodeFragment;
    }

    private Object handleClick(int fallThroughValue, Object... in) {
        switch (fallThroughValue % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                {
                    View view = (View) in[0];
                    // The clicked view is read but not used; the digit 0 is fixed.
                    PasscodeFragment.onDigitPressed(this.owner, 0);
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        handleClick(1002532, view);
    }

    public Object move(int fallThroughValue, Object... in) {
        return handleClick(fallThroughValue, in);
    }
}
