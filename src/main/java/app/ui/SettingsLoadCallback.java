/*
 * Handles the load of notification settings for NotificationSettingActivity. Both callbacks
 * dismiss the progress dialog. On a successful response, the body is parsed with Gson and each of
 * the three toggles is set from its own field through NotificationSettingActivity.end.
 */
package app.ui;

import com.google.gson.Gson;
import com.milevo.payapp.menu.setting.NotificationSettingActivity;

public class SettingsLoadCallback extends BaseEventHandler {
    public final NotificationSettingActivity activity;

    public SettingsLoadCallback(NotificationSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        activity.dismissProgressDialog();
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        activity.dismissProgressDialog();
        if (!response.success) {
            return;
        }
        // Gson returns null for an empty body and throws on malformed JSON; that exception is not
        // caught here.
        NotificationSettingsResponse settings = new Gson().fromJson(response.body, NotificationSettingsResponse.class);
        if (settings == null || !settings.isSuccess()) {
            return;
        }
        NotificationSettingActivity.end(activity, activity.paymentToggle, settings.paymentEmailPushYn);
        NotificationSettingActivity.end(activity, activity.serviceToggle, settings.serviceYn);
        NotificationSettingActivity.end(activity, activity.eventToggle, settings.merchantTidingsYn);
    }
}
