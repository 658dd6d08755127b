/*
 * Click listener for DeleteEasyPaymentByPasscodeActivity; each click goes to dispatchClick, whose
 * case 7872 adds a fixed digit to the activity's passcode input.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.payment.mywallet.DeleteEasyPaymentByPasscodeActivity;

public final class EasyPaymentDeleteClickListener2 implements View.OnClickListener {
    public final DeleteEasyPaymentByPasscodeActivity activity;

    public EasyPaymentDeleteClickListener2(DeleteEasyPaymentByPasscodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        dispatchClick(335382, view);
    }

    private Object dispatchClick(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                // Always passes digit 2 to the static addDigit, no matter which view was clicked.
                DeleteEasyPaymentByPasscodeActivity.addDigit(this.activity, 2);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return dispatchClick(code, args);
    }
}
