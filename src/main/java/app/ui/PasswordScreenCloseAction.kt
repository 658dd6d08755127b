/*
 * Acts as a no-argument function: each invoke passes the held password activity and the fixed
 * index 222 to ActivityLauncher7.openActivityIndex.
 */
package app.ui

import com.milevo.payapp.menu.point.card.password.PaycoPointCardCommonV2PasswordActivity

class PasswordScreenCloseAction(
        private val activity: PaycoPointCardCommonV2PasswordActivity
    ) : () -> Unit {

    override fun invoke() {
        ActivityLauncher7.openActivityIndex(activity, 222)
    }
}
