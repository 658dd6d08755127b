/*
 * Implements a one-argument function type, so an instance can be passed wherever a
 * PassCodeAuthResult callback is expected.
 */
package app.ui

import com.milevo.payapp.menu.point.family.account.PointFamilyAccountActivity
import com.ixdatro.payco.auth.passcode.entity.PassCodeAuthResult

/**
 * Forwards a passcode authentication result to the activity's view model.
 */
class PointFamilyAccountCallback(
    private val activity: PointFamilyAccountActivity,
) : (PassCodeAuthResult) -> Unit {
    override fun invoke(result: PassCodeAuthResult) {
        // The view model is fetched through the static getViewModel on each call instead of being
        // stored, and it receives authKey and cdata.
        PointFamilyAccountActivity.getViewModel(activity).handleResult(
            result.authKey,
            cdata = result.cdata,
        )
    }
}
