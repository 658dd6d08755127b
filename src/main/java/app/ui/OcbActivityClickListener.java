/*
 * Click listener whose dispatch branch starts the timer of its OcbOnlinePaymentActivity; onClick
 * and call both route through dispatch, and the remainder of the selector picks the branch.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.payment.membership.ocb.OcbOnlinePaymentActivity;

public class OcbActivityClickListener implements View.OnClickListener {
    public final OcbOnlinePaymentActivity activity;

    public OcbActivityClickListener(OcbOnlinePaymentActivity activity) {
        this.activity = activity;
    }

    private Object dispatch(int t, Object... p) {
        // Any remainder other than 7872 skips the switch and returns null with no effect.
        switch (t % (0x586c8949 ^ DispatchKey.getValue())) {
            case 7872:
                View view = (View) p[0];
                activity.startTimer();
                break;
        }
        return null;
    }

    @Override
    public void onClick(View v) {
        dispatch(286862, v);
    }

    public Object call(int t, Object... p){ return dispatch(t,p); }

}
