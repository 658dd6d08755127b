package app.ui;

import android.content.DialogInterface;

import com.milevo.payapp.menu.setting.NotificationSettingActivity;

public final class EventAgreeListener implements DialogInterface.OnClickListener {
    public final NotificationSettingActivity activity;

    public EventAgreeListener(NotificationSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        NotificationSettingActivity.applyTypeChange(activity, NotificationType.EVENT);
        NotificationSettingActivity.applyTypeSelection(activity, NotificationType.EVENT);
    }
}
