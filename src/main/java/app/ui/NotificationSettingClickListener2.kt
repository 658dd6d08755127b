/*
 * Forwards every click to the activity as a setting item click carrying a state built from null.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.setting.NotificationSettingActivity

class NotificationSettingClickListener2(
    val activity: NotificationSettingActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.onSettingItemClick(NotificationSettingState(null))
    }
}
