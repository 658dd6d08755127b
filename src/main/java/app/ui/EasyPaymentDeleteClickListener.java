/*
 * Sends one keypad digit to the easy-payment deletion screen. onClick and dispatch share a private
 * op-code method. That method calls the activity's static addDigit with the activity and the value
 * 5, so every tap of this button adds the same digit.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.payment.mywallet.DeleteEasyPaymentByPasscodeActivity;

public final class EasyPaymentDeleteClickListener implements View.OnClickListener {

    public final DeleteEasyPaymentByPasscodeActivity activity;

    public EasyPaymentDeleteClickListener(DeleteEasyPaymentByPasscodeActivity activity) {
        this.activity = activity;
    }

    /**
     * The op code is reduced modulo a MersenneRandom-derived value, and only case 7872 adds the
     * digit. The result is always null.
     */
    private Object startDeleteFlow(int op, Object... args) {
        switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) args[0];

                DeleteEasyPaymentByPasscodeActivity.addDigit(activity, 5);
                break;
        }
        return null;
    }

    @Override
    public final void onClick(View view) {
        startDeleteFlow(820582, view);
    }

    public Object dispatch(int op, Object... args) {
        return startDeleteFlow(op, args);
    }
}
