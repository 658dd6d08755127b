/*
 * Wraps a logout activity as a TokenInfo2 callback; each invocation passes the token to the
 * activity's static delete dialog.
 */
package app.ui

import com.ixdatro.payco.login.ui.PaycoLogoutActivity

class LogoutResultHandler2(private val activity: PaycoLogoutActivity) : (TokenInfo2) -> Unit {

    override fun invoke(invoke: TokenInfo2) {
        PaycoLogoutActivity.showDeleteDialog(activity, invoke)
    }
}
