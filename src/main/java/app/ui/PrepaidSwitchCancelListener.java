/*
 * Closes the prepaid-switch info activity with RESULT_CANCELED when the button is clicked.
 */
package app.ui;

import android.app.Activity;
import android.view.View;

import com.milevo.payapp.transportation.tmoney.register.PrepaidSwitchInfoActivity;

/**
 * Cancel button of the prepaid-switch info screen: close without agreeing.
 */
public class PrepaidSwitchCancelListener implements View.OnClickListener {
    public final PrepaidSwitchInfoActivity activity;

    public PrepaidSwitchCancelListener(PrepaidSwitchInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Result first, then finish: the caller receives whatever result is set at the moment the
        // activity finishes.
        this.activity.setResult(Activity.RESULT_CANCELED);
        this.activity.finish();
    }
}
