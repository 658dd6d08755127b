/*
 * A callback that passes the authKey and cdata of a passcode authentication result on to the
 * activity's view model.
 */
package app.ui

import com.milevo.payapp.menu.point.family.master.PointFamilyMasterSettingActivity
import com.ixdatro.payco.auth.passcode.entity.PassCodeAuthResult

internal class PointFamilyPassCodeResultHandler(
    private val activity: PointFamilyMasterSettingActivity
) : (PassCodeAuthResult) -> Unit {

    override fun invoke(result: PassCodeAuthResult) {
        activity.viewModel.onPassCodeAuthenticated(result.authKey, result.cdata)
    }
}
