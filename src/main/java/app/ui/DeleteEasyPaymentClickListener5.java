/*
 * Click listener bound to the passcode activity for deleting an easy payment. A click passes the
 * view through a token dispatch whose action case calls the activity's static addDigit with 10.
 * The case chosen depends on the token modulo a value mixed with MersenneRandom.nextInt().
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.payment.mywallet.DeleteEasyPaymentByPasscodeActivity;

public final class DeleteEasyPaymentClickListener5 implements View.OnClickListener {
    public final DeleteEasyPaymentByPasscodeActivity activity;

    public DeleteEasyPaymentClickListener5(DeleteEasyPaymentByPasscodeActivity deleteEasyPaymentByPasscodeActivity) {
        this.activity = deleteEasyPaymentByPasscodeActivity;
    }

    @Override
    public final void onClick(View view) {
        handle(262602, view);
    }

    private Object handle(int token, Object... args) {
        switch (token % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) args[0];
                DeleteEasyPaymentByPasscodeActivity.addDigit(activity, 10);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int token, Object... args) {
        return handle(token, args);
    }
}
