/*
 * Each click on the attached view adds one to the activity's lastTouchY, and the clicked view
 * itself is ignored.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.setting.main.v2.version.AppUpdateActivity

class UpdateClickListener(val activity: AppUpdateActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.lastTouchY++
    }
}
