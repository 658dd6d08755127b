/*
 * Listens for clicks in the payment-list activity and resets its footer. onClick hands the clicked
 * view to dispatchClick, which picks a branch from the code's remainder against a mask mixed with
 * MersenneRandom.nextInt(). Only the matching branch calls resetFooter, and every path returns
 * null.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.payment.all.renewal.BasePaymentAllListActivity;

public class PaymentListClickListener implements View.OnClickListener {

    public final BasePaymentAllListActivity activity;

    public PaymentListClickListener(BasePaymentAllListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        dispatchClick(978272, view);
    }

    private Object dispatchClick(int clickType, Object... params) {
        switch (clickType % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View button = (View) params[0];
                activity.resetFooter();
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int clickType, Object... params) {
        return dispatchClick(clickType, params);
    }
}
