package app.ui;

import android.view.View;

import com.milevo.payapp.transportation.tmoney.register.RegisterBaseActivity;

/**
 * Confirm button of the alert that shows a message resource on a transport-card registration screen:
 * the registration cannot go on, so the screen closes.
 */
public class ResIdAlertConfirmListener implements View.OnClickListener {
    public final RegisterBaseActivity activity;

    public ResIdAlertConfirmListener(RegisterBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
