/*
 * Opens the logout activity's delete dialog with the token it receives, serving as a callback of
 * type (TokenInfo2) -> Unit.
 */
package app.ui

import com.ixdatro.payco.login.ui.PaycoLogoutActivity

class LogoutResultHandler(
    private val activity: PaycoLogoutActivity
) : (TokenInfo2) -> Unit {

    override fun invoke(responseToken: TokenInfo2) {
        PaycoLogoutActivity.showDeleteDialog(activity, responseToken)
    }
}
