/*
 * Activity result callback for PointFamilyMasterMemberActivity that refreshes its view model only
 * when the result code is 9999 and ignores every other result.
 */
package app.ui

import androidx.activity.result.ActivityResult
import com.milevo.payapp.menu.point.family.master.PointFamilyMasterMemberActivity

internal class FamilyMasterResultHandler(
    private val activity: PointFamilyMasterMemberActivity
) : (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) {
        if (result.resultCode == 9999) {
            PointFamilyMasterMemberActivity.getViewModel(activity).refresh()
        }
    }
}
