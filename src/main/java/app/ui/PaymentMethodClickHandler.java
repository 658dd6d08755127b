/*
 * Click listener for the payment method detail screen. onClick sends a fixed command and the view
 * to handleClick, which takes it modulo a mask XORed with MersenneRandom.nextInt() and returns
 * null for every remainder.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.payment.mywallet.detail.PaymentMethodDetailActivity;

public class PaymentMethodClickHandler implements View.OnClickListener {
    public final PaymentMethodDetailActivity activity;

    public PaymentMethodClickHandler(PaymentMethodDetailActivity activity) {
        this.activity = activity;
    }

    private Object handleClick(int command, Object... objArray) {
        switch (command % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 0x1ec0:
                View view = (View) objArray[0];
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onClick(View v) {
        handleClick(869102, v);
    }

    /**
     * Passes any command and payload straight to handleClick.
     */
    public Object dispatch(int i, Object... objArray) {
        return handleClick(i, objArray);
    }
}
