/*
 * Handles a returned activity result: code 9999 refreshes the given activity's view model, code
 * 9998 finishes that activity, and any other code is ignored.
 */
package app.ui

import com.milevo.payapp.menu.point.family.master.PointFamilyMasterActivity

class PointFamilyResultHandler2(private val activity: PointFamilyMasterActivity) :
    (androidx.activity.result.ActivityResult) -> Unit {

    override fun invoke(result: androidx.activity.result.ActivityResult) {
        if (result.resultCode == 9999) {
            PointFamilyMasterActivity.getViewModel(activity).refresh()
        } else if (result.resultCode == 9998) {
            activity.finish()
        }
    }
}
