/*
 * Handles the result of saving one notification type. applyTypeChange runs when the event starts
 * and runs again if the save fails. A successful save of the EVENT type shows a long toast with
 * currentDateText.
 */
package app.ui;

import android.widget.Toast;

import com.google.gson.Gson;
import com.milevo.payapp.menu.setting.NotificationSettingActivity;

public class SettingsSaveCallback extends BaseEventHandler {
    public final NotificationSettingActivity activity;
    public final String eventTag;
    public final NotificationType type;

    public SettingsSaveCallback(NotificationSettingActivity activity, String eventTag, NotificationType type) {
        this.activity = activity;
        this.eventTag = eventTag;
        this.type = type;
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        activity.dismissProgressDialog();
        NotificationSettingActivity.applyTypeChange(activity, type);
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        activity.dismissProgressDialog();
        // A failed response skips parsing entirely, so it takes the same branch below as a body
        // that parses to null or reports failure.
        NotificationSettingsResponse result = response.success ? new Gson().fromJson(response.body, NotificationSettingsResponse.class) : null;
        if (result == null || !result.isSuccess()) {
            NotificationSettingActivity.applyTypeChange(activity, type);
            return;
        }
        if (type == NotificationType.EVENT) {
            Toast.makeText(activity, NotificationSettingActivity.currentDateText(activity), Toast.LENGTH_LONG).show();
        }
    }
}
