/*
 * Click listener that closes the payment method detail activity it was built with. dispatch routes
 * the one matching id to onClick.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.payment.mywallet.detail.PaymentMethodDetailActivity;

public class FinishOnClickListener23 implements View.OnClickListener {

    public final PaymentMethodDetailActivity activity;

    public FinishOnClickListener23(PaymentMethodDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        // The clicked View is ignored, so one instance can serve any close or back control on that
        // screen.
        activity.finish();
    }

    // Routes an encoded call id to the matching member.
    public Object dispatch(int id, Object... args) {
        switch (id % (0x586c8949 ^ DispatchSeed.value())) {
            case 7872:
                onClick((View) args[0]);
                return null;
            default:
                return null;
        }
    }

}
