/*
 * Passes the key and data from a finished passcode authentication to the member screen's view
 * model.
 */
package app.ui

import com.milevo.payapp.menu.point.family.master.PointFamilyMasterMemberActivity
import com.ixdatro.payco.auth.passcode.entity.PassCodeAuthResult

internal class AuthResultHandler5(
    private val activity: PointFamilyMasterMemberActivity,
) : (PassCodeAuthResult) -> Unit {

    override fun invoke(result: PassCodeAuthResult) {
        activity.viewModel.onPassCodeAuthenticated(
            result.authKey,
            result.cdata,
        )
    }
}
