/*
 * Click handler for a passcode key: onClick sends the clicked view to dispatch with a fixed
 * selector, and the 7872 branch adds the digit 8 to the bound activity.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.passcode.EasyPasscodeActivity;

public final class PasscodeButtonListener implements View.OnClickListener {
    public final EasyPasscodeActivity activity;

    public PasscodeButtonListener(EasyPasscodeActivity easyPasscodeActivity) {
        this.activity = easyPasscodeActivity;
    }

    // Runs the branch picked by the selector modulo a runtime key
    private Object dispatch(int selector, Object... args) {
        switch (selector % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                View view = (View) args[0];
                // addDigit is static, so the activity held by this listener is passed in
                // explicitly.
                EasyPasscodeActivity.addDigit(this.activity, 8);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        dispatch(893362, view);
    }

    /**
     * Lets outside code run dispatch with any selector and arguments.
     */
    public Object invoke(int selector, Object... args) {
        return dispatch(selector, args);
    }
}
