/*
 * A click listener that enters the digit 4 on the passcode screen it was built with.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.passcode.EasyPasscodeActivity;

public final class PasscodeClickListener6 implements View.OnClickListener {
    public final EasyPasscodeActivity activity;

    public PasscodeClickListener6(EasyPasscodeActivity activity) {
        this.activity = activity;
    }

    /**
     * The click's case is chosen by the selector's remainder by a MersenneRandom-derived value;
     * the clicked view itself is not used.
     */
    private Object handleClick(int selector, Object... args) {
        final int callSiteId = 0x586c8949 ^ MersenneRandom.nextInt();
        switch (selector % callSiteId) {
            case 7872:
                View v = (View) args[0];
                // Adds the digit 4 through the activity's static helper.
                EasyPasscodeActivity.addDigit(this.activity, 4);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View v) {
        handleClick(0x286BA /* 165562 */, v);
    }

    public Object dispatch(int selector, Object... args) {
        return handleClick(selector, args);
    }
}
