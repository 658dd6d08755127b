/*
 * Handles an activity result for PointFamilyMasterActivity. Result code 9999 refreshes its view
 * model, 9998 finishes the activity, and any other code is ignored.
 */
package app.ui

import androidx.activity.result.ActivityResult
import com.milevo.payapp.menu.point.family.master.PointFamilyMasterActivity

class PointFamilyResultLambda(val activity: PointFamilyMasterActivity) : (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) {
        if (result.resultCode == 9999) {
            activity.getViewModel().refresh()
        } else if (result.resultCode == 9998) {
            activity.finish()
        }
    }
}
