/*
 * Handles one key of the EasyPasscodeActivity pad by appending the digit 6. The click goes through
 * handleClick with a fixed key, and the matching case calls the activity's static addDigit with
 * the captured activity.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.passcode.EasyPasscodeActivity;

public final class PasscodeClickListener8 implements View.OnClickListener {
    public final EasyPasscodeActivity activity;

    public PasscodeClickListener8(EasyPasscodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        handleClick(966142, view);
    }

    private Object handleClick(int k, Object... args) {
        switch (k % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                View view = (View) args[0];
                EasyPasscodeActivity.addDigit(this.activity, 6);
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int k, Object... args) {
        return handleClick(k, args);
    }
}
