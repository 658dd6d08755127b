/*
 * Click listener that closes the payment activity it holds. It sends the click through a selector
 * switch before calling finish().
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.payment.membership.ocb.OcbPaymentBaseActivity;

public class ActivityCloseListener implements View.OnClickListener {
    public final OcbPaymentBaseActivity activity;

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        dispatch(274732, view);
    }

    public ActivityCloseListener(OcbPaymentBaseActivity ocbPaymentBaseActivity) {
        this.activity = ocbPaymentBaseActivity;
    }

    // Calls are routed by a selector shared with invoke().
    private Object dispatch(int i, Object... objArr) {
        // The selector code is reduced modulo a value mixed from MersenneRandom.nextInt(). Only a
        // remainder of 7872 finishes the activity; every other remainder does nothing and returns
        // null.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) objArr[0];
                this.activity.finish();
                return null;
            default:
                return null;
        }
    }

    public Object invoke(int method, Object... args) {
        return dispatch(method, args);
    }
}
