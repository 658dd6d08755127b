/*
 * A no-argument callback that looks up the view model for the given activity and dispatches
 * DefaultItemMarker to it.
 */
package app.ui

import com.milevo.payapp.menu.point.family.master.PointFamilyMasterSettingActivity

class FamilyMasterSettingLambda(private val activity: PointFamilyMasterSettingActivity) : Function0<Unit> {
    override fun invoke() {
        val viewModel = PointFamilyMasterSettingActivity.viewModelOf(activity)
        viewModel.dispatch(DefaultItemMarker as ItemMarker)
    }
}
