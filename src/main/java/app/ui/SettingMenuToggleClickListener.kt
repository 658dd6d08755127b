package app.ui

import android.content.Intent
import android.view.View
import com.milevo.payapp.menu.setting.main.v2.SettingMainActivity

class SettingMenuToggleClickListener(private val activity: SettingMainActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        ActivityLauncher7.startIntent(activity, Intent().setClassName(activity, NOTIFICATION_SETTING_ACTIVITY))
    }

    companion object {
        private const val NOTIFICATION_SETTING_ACTIVITY = "com.milevo.payapp.menu.setting.NotificationSettingActivity"
    }
}
