/*
 * Click listener that, through dispatchClick, calls PaycoPwConfirmActivity.inputKey with the
 * stored activity and the fixed key value 0.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.passcode.PaycoPwConfirmActivity;

public final class PasscodeConfirmClickListener3 implements View.OnClickListener {
    public final PaycoPwConfirmActivity activity;

    public PasscodeConfirmClickListener3(PaycoPwConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        dispatchClick(1087442, view);
    }

    private Object dispatchClick(int cmd, Object... args) {
        switch (cmd % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View v = (View) args[0];
                // The clicked view is read but unused; only the activity and 0 reach inputKey.
                PaycoPwConfirmActivity.inputKey(activity, 0);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... args) {
        return dispatchClick(i, args);
    }
}
