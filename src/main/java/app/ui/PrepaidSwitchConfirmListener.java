package app.ui;

import android.app.Activity;
import android.view.View;

import com.milevo.payapp.transportation.tmoney.register.PrepaidSwitchInfoActivity;

/**
 * Confirm button of the prepaid-switch info screen: the user agreed, report OK to the caller.
 */
public class PrepaidSwitchConfirmListener implements View.OnClickListener {
    public final PrepaidSwitchInfoActivity activity;

    public PrepaidSwitchConfirmListener(PrepaidSwitchInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.setResult(Activity.RESULT_OK);
        this.activity.finish();
    }
}
