package app.ui;

import android.view.View;

import com.milevo.payapp.menu.setting.NotificationSettingActivity;

public final class EventRowClickListener implements View.OnClickListener {
    public final NotificationSettingActivity activity;

    public EventRowClickListener(NotificationSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity._lambda$initView$2$com_milevo_payapp_menu_setting_NotificationSettingActivity(view);
    }
}
