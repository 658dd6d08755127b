/*
 * Passes the authKey and cdata of a passcode authentication result to the view model of
 * PointFamilyMasterMemberActivity through SheetViewModel.handlePassCodeAuthResult.
 */
package app.ui

import com.milevo.payapp.menu.point.family.master.PointFamilyMasterMemberActivity
import com.ixdatro.payco.auth.passcode.entity.PassCodeAuthResult

class PassCodeAuthResultLambda(
    private val activity: PointFamilyMasterMemberActivity,
) : (PassCodeAuthResult) -> Unit {

    override fun invoke(result: PassCodeAuthResult) {
        // The view model is looked up at call time, so it must exist when the passcode result
        // arrives.
        SheetViewModel.handlePassCodeAuthResult(
            PointFamilyMasterMemberActivity.getViewModel(activity),
            result.authKey,
            result.cdata,
            null,
            4,
            null
        )
    }
}
