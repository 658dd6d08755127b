package app.ui;

import android.view.View;

import com.milevo.payapp.transportation.tmoney.register.RegisterBaseActivity;

/**
 * Confirm button of the alert that shows a failure message on a transport-card registration screen:
 * the registration cannot go on, so the screen closes.
 */
public class MessageAlertConfirmListener implements View.OnClickListener {
    public final RegisterBaseActivity activity;

    public MessageAlertConfirmListener(RegisterBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
