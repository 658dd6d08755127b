/*
 * Click listener for the payment method detail screen: a click asks the activity to request its
 * wallet list.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.payment.mywallet.detail.PaymentMethodDetailActivity;

public class PaymentMethodDetailClickListener3 implements View.OnClickListener {
    public final PaymentMethodDetailActivity activity;

    public PaymentMethodDetailClickListener3(PaymentMethodDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        handleClickEvent(796322, view);
    }

    public Object dispatch(int key, Object... as) {
        return handleClickEvent(key, as);
    }

    private Object handleClickEvent(int key, Object... as) {
        switch (key % (0x586c8949 ^ SmartMemory.startTask())) {
            case 7872:
                // The clicked view is not used, so any view sharing this listener triggers the
                // same request.
                View view = (View) as[0];
                activity.requestWalletList();
                break;
        }
        return null;
    }
}
