package app.ui;

import android.app.Activity;

import com.fenlera.Tmoney;
import com.fenlera.listener.TmoneyCallback;
import com.milevo.payapp.transportation.tmoney.register.AppletDownloadActivity;

/**
 * Second issue step of the transit-card applet download: on success the applet is in place and the screen
 * closes with an OK result, otherwise it shows its retry view.
 */
public class SecondIssueCallback extends TmoneyCallback<Object> {
    public final AppletDownloadActivity activity;

    public SecondIssueCallback(AppletDownloadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Tmoney.ApiName apiName, ResultType resultType, Object result) {
        activity.runOnUiThread(() -> {
            if (activity.isFinishing()) {
                return;
            }
            if (resultType == ResultType.SUCCESS) {
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            } else {
                FirstIssueCallback.showFailure(activity, resultType);
            }
        });
    }
}
