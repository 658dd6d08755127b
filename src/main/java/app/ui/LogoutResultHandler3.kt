/*
 * Callback that passes each TokenInfo2 it gets, with the held activity, to
 * PaycoLogoutActivity.showLogoutDialog.
 */
package app.ui

import com.ixdatro.payco.login.ui.PaycoLogoutActivity

class LogoutResultHandler3(
    val activity: PaycoLogoutActivity
) : Function1<TokenInfo2, Unit> {
    override fun invoke(deviceInfo: TokenInfo2) {
        PaycoLogoutActivity.showLogoutDialog(activity, deviceInfo)
    }
}
