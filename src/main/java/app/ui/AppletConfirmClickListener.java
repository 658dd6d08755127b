package app.ui;

import android.view.View;

import com.milevo.payapp.transportation.tmoney.register.AppletDownloadActivity;

/**
 * Confirm button of the applet download screen's retry view: goes back to the download view and issues the
 * applet again.
 */
public class AppletConfirmClickListener implements View.OnClickListener {
    public final AppletDownloadActivity activity;

    public AppletConfirmClickListener(AppletDownloadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AppletDownloadActivity.showDefaultLayout(activity);
    }
}
