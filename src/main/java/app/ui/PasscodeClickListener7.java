/*
 * Reacts to a click by adding the value 10 to the passcode on the held EasyPasscodeActivity.
 * onClick passes the view as the first argument to handleClick. Its switch reduces the opcode
 * modulo a generator-mixed value, and non-matching results return null.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.passcode.EasyPasscodeActivity;

public final class PasscodeClickListener7 implements View.OnClickListener {
    public final EasyPasscodeActivity activity;

    public PasscodeClickListener7(EasyPasscodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        handleClick(565852, view);
    }

    public Object invokeMethod(int method, Object... args) {
        return handleClick(method, args);
    }

    private Object handleClick(int method, Object... args) {
        switch (method % (0x586c8949 ^ MersenneRandom.nextInt())) {
            default:
                return null;
            case 7872:
                // The view is cast from args[0] as onClick supplies it; it is not used further.
                View view = (View)args[0];
                EasyPasscodeActivity.addDigit(this.activity, 10);
                return null;
        }
    }
}
