/*
 * Click listener that only closes the Visa payment completion activity it was built with, so the
 * screen beneath it in the back stack comes forward.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.payment.offline.visa.VisaPaymentCompleteActivity;

public class FinishOnClickListener12 implements View.OnClickListener {

    public final VisaPaymentCompleteActivity activity;

    public FinishOnClickListener12(VisaPaymentCompleteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
