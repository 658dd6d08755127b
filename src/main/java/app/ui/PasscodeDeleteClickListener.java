/*
 * Ties a view click to the static DeleteEasyPaymentByPasscodeActivity.addDigit helper, called with
 * the held activity and the value 0. onClick passes a fixed code to dispatch, whose branch comes
 * from the code modulo a MersenneRandom-derived value; the clicked view is not passed on.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.payment.mywallet.DeleteEasyPaymentByPasscodeActivity;

public final class PasscodeDeleteClickListener implements View.OnClickListener {
    public final DeleteEasyPaymentByPasscodeActivity activity;

    public PasscodeDeleteClickListener(DeleteEasyPaymentByPasscodeActivity activity) {
        this.activity = activity;
    }

    private Object dispatch(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                {
                    View view = (View) args[0];
                    DeleteEasyPaymentByPasscodeActivity.addDigit(activity, 0);
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        dispatch(493072, view);
    }

    public Object with(int i, Object... args) {
        return dispatch(i, args);
    }
}
