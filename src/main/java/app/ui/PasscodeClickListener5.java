/*
 * Passes each click through dispatch, whose single case calls PaycoPwConfirmActivity.inputKey with
 * the held activity and the fixed value 10.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.passcode.PaycoPwConfirmActivity;

public final class PasscodeClickListener5 implements View.OnClickListener {
    public final PaycoPwConfirmActivity activity;

    public PasscodeClickListener5(PaycoPwConfirmActivity activity) {
        this.activity = activity;
    }

    private Object dispatch(int label, Object... init) {
        // Any remainder other than the single case does nothing and returns null.
        switch (label % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                View view = (View) init[0];
                PaycoPwConfirmActivity.inputKey(activity, 10);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        dispatch(577982, view);
    }

    public Object callback(int label, Object... init) {
        return dispatch(label, init);
    }

}
