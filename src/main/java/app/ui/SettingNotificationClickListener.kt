/*
 * Opens the notification settings screen when a view in the settings main activity is clicked,
 * then calls the activity transition helper after startActivity.
 */
package app.ui

import android.content.Intent
import android.view.View
import com.milevo.payapp.menu.setting.main.v2.SettingMainActivity
import com.milevo.payapp.menu.setting.NotificationSettingActivity

class SettingNotificationClickListener(val activity: SettingMainActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.startActivity(Intent(activity, NotificationSettingActivity::class.java))
        ActivityLauncher7.applyActivityTransition(activity)
    }
}
