/*
 * Handles a passcode authentication result for the family member home screen by passing its
 * authKey and cdata to handleAuthResult on the activity's view model.
 */
package app.ui

import com.milevo.payapp.menu.point.family.member.PointFamilyMemberHomeActivity
import com.ixdatro.payco.auth.passcode.entity.PassCodeAuthResult

class PointFamilyMemberAuthResultHandler(
    private val activity: PointFamilyMemberHomeActivity
) : Function1<PassCodeAuthResult, Unit> {
    override fun invoke(authResult: PassCodeAuthResult) {
        activity.viewModel().handleAuthResult(
            authResult.authKey,
            authResult.cdata
        )
    }
}
