/*
 * Forwards each click on its view to the activity as a settings item click.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.setting.NotificationSettingActivity

internal class SettingsClickListener(
    private val activity: NotificationSettingActivity
) : View.OnClickListener {

    override fun onClick(view: View) {
        openPlacePicker()
    }

    private fun openPlacePicker() {
        // The event is always built with null, whichever view was clicked.
        activity.onSettingItemClick(SettingClickEvent(null))
    }
}
