/*
 * Sends Sentinel8 to the member activity's view model each time it is invoked.
 */
package app.ui

import com.milevo.payapp.menu.point.family.master.PointFamilyMasterMemberActivity

class PointFamilyMasterMemberLambda(
    private val activity: PointFamilyMasterMemberActivity
) : () -> Unit {

    override fun invoke() {
        PointFamilyMasterMemberActivity.getViewModel(activity)
            .dispatch(Sentinel8)
    }
}
