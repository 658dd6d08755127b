/*
 * Click listener that makes its BasePaymentAllListActivity run setupAdapter again when the click
 * code's remainder, against a value mixed from MersenneRandom, is 7872. The clicked View is passed
 * along but never read.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.payment.all.renewal.BasePaymentAllListActivity;

public class PaymentAllListClickListener implements View.OnClickListener {
    public final BasePaymentAllListActivity activity;

    public PaymentAllListClickListener(BasePaymentAllListActivity basePaymentAllListActivity) {
        this.activity = basePaymentAllListActivity;
    }

    @Override
    public void onClick(View view) {
        dispatchClick(335382, view);
    }

    private Object dispatchClick(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                this.activity.setupAdapter();
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchClick(i, objArr);
    }
}
