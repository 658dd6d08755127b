package app.ui

import android.view.View
import com.milevo.payapp.menu.setting.main.v2.SettingMainActivity

/**
 * Click listener for SettingMainActivity that opens the notification channel settings.
 */
class SettingMainClickListener6(private val activity: SettingMainActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        NotificationHelper2.openChannelSettings(activity, null)
    }
}
