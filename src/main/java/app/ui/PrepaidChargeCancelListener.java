/*
 * Click handler that closes the prepaid-charge registration info activity with a canceled result.
 */
package app.ui;

import android.app.Activity;
import android.view.View;

import com.milevo.payapp.transportation.tmoney.register.RegistPrepaidChargeInfoActivity;

/**
 * Cancel button of the prepaid-charge registration info screen: close without going on.
 */
public class PrepaidChargeCancelListener implements View.OnClickListener {
    public final RegistPrepaidChargeInfoActivity activity;

    public PrepaidChargeCancelListener(RegistPrepaidChargeInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The result is set before finish(), since the activity passes its result back to the
        // caller when it finishes.
        this.activity.setResult(Activity.RESULT_CANCELED);
        this.activity.finish();
    }
}
