package app.ui;

import android.content.DialogInterface;

import com.milevo.payapp.menu.setting.NotificationSettingActivity;

public final class EventCancelListener implements DialogInterface.OnClickListener {
    public final NotificationSettingActivity activity;

    public EventCancelListener(NotificationSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
