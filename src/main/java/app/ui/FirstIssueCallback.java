package app.ui;

import android.view.View;

import com.fenlera.Tmoney;
import com.fenlera.listener.TmoneyCallback;
import com.milevo.payapp.transportation.tmoney.register.AppletDownloadActivity;

/**
 * First issue step of the transit-card applet download: on success the screen goes on with the second step,
 * otherwise it shows its retry view with the SDK's message.
 */
public class FirstIssueCallback extends TmoneyCallback<Object> {
    public final AppletDownloadActivity activity;

    public FirstIssueCallback(AppletDownloadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Tmoney.ApiName apiName, ResultType resultType, Object result) {
        activity.runOnUiThread(() -> {
            if (activity.isFinishing()) {
                return;
            }
            if (resultType == ResultType.SUCCESS) {
                AppletDownloadActivity.requestTmoney2thIssue(activity);
            } else {
                showFailure(activity, resultType);
            }
        });
    }

    /** Hides the download progress and shows the retry view, whose confirm button starts over. */
    public static void showFailure(AppletDownloadActivity activity, ResultType resultType) {
        activity.downloadLayout.setVisibility(View.GONE);
        activity.mainLayout.setVisibility(View.GONE);
        activity.fallbackLayout.setVisibility(View.VISIBLE);
        String message = resultType == null ? null : resultType.getMessage();
        if (message != null && !message.isEmpty()) {
            CustomToast.show(activity, message, false);
        }
    }
}
