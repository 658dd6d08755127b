/*
 * Forwards each click to execute with a fixed code. The only non-empty branch calls
 * EasyPasscodeActivity.addDigit with the held activity and 0. The clicked View is passed along but
 * never read.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.passcode.EasyPasscodeActivity;

public final class PasscodeClickListener10 implements View.OnClickListener {

    public final EasyPasscodeActivity activity;

    public PasscodeClickListener10(EasyPasscodeActivity activity) {
        this.activity = activity;
    }

    private Object execute(int id, Object... args) {
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                EasyPasscodeActivity.addDigit(activity, 0);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        execute(274732, view);
    }

    public Object dispatch(int id, Object... args) {
        return execute(id, args);
    }
}
