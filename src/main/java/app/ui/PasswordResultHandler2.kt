/*
 * Handles a password result by casting the incoming value to SuccessState. On success it opens
 * point card management from the activity; otherwise it passes the message to the activity.
 */
package app.ui

import com.milevo.payapp.menu.point.card.configuration.PointCardManagementActivity
import com.milevo.payapp.menu.point.card.password.PaycoPointCardCommonV2PasswordActivity

class PasswordResultHandler2(private val activity: PaycoPointCardCommonV2PasswordActivity) :
    (Any?) -> Unit {
    override operator fun invoke(it: Any?) {
        // This is an unchecked cast, so a null value or a value of any other type throws.
        val state = it as SuccessState
        if (state.isSuccess) {
            PointCardManagementActivity.start(activity)
        } else {
            activity.handleFailure(state.message)
        }
    }
}
