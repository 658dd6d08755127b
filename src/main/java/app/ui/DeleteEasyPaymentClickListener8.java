/*
 * Keypad listener that on each click passes digit 7 to the activity's static addDigit; the clicked
 * view itself is not read.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.payment.mywallet.DeleteEasyPaymentByPasscodeActivity;

public final class DeleteEasyPaymentClickListener8 implements View.OnClickListener {
    public final DeleteEasyPaymentByPasscodeActivity activity;

    public DeleteEasyPaymentClickListener8(DeleteEasyPaymentByPasscodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        DeleteEasyPaymentByPasscodeActivity.addDigit(activity, 7);
    }
}
