/*
 * Handles the result of an activity launched from the point family master setting screen, reacting
 * only to result codes 9999 and 9998.
 */
package app.ui

import androidx.activity.result.ActivityResult

import com.milevo.payapp.menu.point.family.master.PointFamilyMasterSettingActivity

class ActivityResultHandler17(
    private val activity: PointFamilyMasterSettingActivity
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // The cast throws ClassCastException if anything other than an ActivityResult arrives.
        val result = p1 as ActivityResult
        if (result.resultCode == 9999) {
            PointFamilyMasterSettingActivity.getViewModel(activity).refresh()
        } else if (result.resultCode == 9998) {
            // Code 9998 forwards 9999 to this activity's caller before closing it.
            activity.setResult(9999)
            activity.finish()
        }
    }
}
