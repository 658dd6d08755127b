/*
 * Inverts the activity view model's updateAvailable flag on each click.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.setting.main.v2.version.AppUpdateActivity

class AppUpdateToggleListener(
    private val activity: AppUpdateActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        with(activity.getViewModel()) {
            // A null value is left as is; only a flag that is already set gets flipped.
            updateAvailable.value?.let { isCurrentAvailable ->
                updateAvailable.value = isCurrentAvailable.not()
            }
        }
    }
}
