/*
 * Click listener for a PasscodeFragment. When the dispatch remainder is 7872, it reports digit 2
 * to the fragment through the static PasscodeFragment.onDigitPressed.
 */
package app.ui;

import android.view.View;

public final class ClickDispatchListener implements View.OnClickListener {
    public final PasscodeFragment owner;

    public ClickDispatchListener(PasscodeFragment owner) {
        super();
        this.owner = owner;
    }

    private Object handleCall(int key, Object... args) {
        // Every remainder other than 7872 falls through and returns null.
        switch (key % (0x586c8949 ^ DispatchSeed.getValue())) {
            case 7872: {
                View view = (View) args[0];
                PasscodeFragment.onDigitPressed(this.owner, 2);
                break;
            }
        }

        return null;
    }

    @Override
    public final void onClick(View view) {
        this.handleCall(614372, new Object[]{view});
    }

    /**
     * Public entry for any key. onClick takes the same path with its own fixed key.
     */
    public Object dispatch(int key, Object... args) {
        return this.handleCall(key, args);
    }
}
