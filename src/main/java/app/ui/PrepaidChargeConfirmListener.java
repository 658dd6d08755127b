package app.ui;

import android.app.Activity;
import android.view.View;

import com.milevo.payapp.transportation.tmoney.register.RegistPrepaidChargeInfoActivity;

/**
 * Confirm button of the prepaid-charge registration info screen: report OK to the caller.
 */
public class PrepaidChargeConfirmListener implements View.OnClickListener {
    public final RegistPrepaidChargeInfoActivity activity;

    public PrepaidChargeConfirmListener(RegistPrepaidChargeInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.setResult(Activity.RESULT_OK);
        this.activity.finish();
    }
}
