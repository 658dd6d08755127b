/*
 * Calls PaycoPwConfirmActivity.inputKey with the held activity and the fixed argument 2 on every
 * click, so each instance always reports the same key value. dispatch routes to that same onClick.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.passcode.PaycoPwConfirmActivity;

public final class PasscodeConfirmClickListener5 implements View.OnClickListener {
    public final PaycoPwConfirmActivity activity;

    public PasscodeConfirmClickListener5(PaycoPwConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        PaycoPwConfirmActivity.inputKey(this.activity, 2);
    }

    // Routes an operation id to the matching member
    public Object dispatch(int id, Object... args) {
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                onClick((View) args[0]);
                return null;
            default:
                return null;
        }
    }
}
