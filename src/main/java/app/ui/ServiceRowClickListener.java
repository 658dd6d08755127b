/*
 * Forwards each click, with the clicked view, to a lambda method on the notification settings
 * activity captured at construction.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.setting.NotificationSettingActivity;

public final class ServiceRowClickListener implements View.OnClickListener {
    public final NotificationSettingActivity activity;

    public ServiceRowClickListener(NotificationSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity._lambda$initView$1$com_milevo_payapp_menu_setting_NotificationSettingActivity(view);
    }
}
