/*
 * Forwards every click on the attached view to the offline payment activity's startTimer and keeps
 * no state of its own.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.payment.membership.ocb.OcbOfflinePaymentActivity;

public class OcbOfflinePaymentClickListener implements View.OnClickListener
{
    public final OcbOfflinePaymentActivity activity;

    public OcbOfflinePaymentClickListener(OcbOfflinePaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startTimer();
    }
}
