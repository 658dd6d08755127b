/*
 * Closes the card signature activity when the attached view is clicked. onClick passes a fixed
 * opcode to handle, whose only case calls finish on the stored activity; every other opcode
 * returns null.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.payment.method.card.registration.PaymentCardSignatureActivity;

public class FinishClickListener3 implements View.OnClickListener {
    public final PaymentCardSignatureActivity activity;

    public FinishClickListener3(PaymentCardSignatureActivity paymentCardSignatureActivity) {
        this.activity = paymentCardSignatureActivity;
    }

    // Runs the operation selected by the opcode.
    private Object handle(int opcode, Object... args) {
        switch (opcode % (0x586c8949 ^ DispatchSeed.value())) {
            case 7872:
                {
                    this.activity.finish();
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public void onClick(View v) {
        handle(141302, v);
    }

    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }
}
