/*
 * Callback that finishes the captured password activity each time it is invoked.
 */
package app.ui

import com.milevo.payapp.menu.point.card.password.PaycoPointCardCommonV2PasswordActivity

class FinishActivityLambda(
    val activity: PaycoPointCardCommonV2PasswordActivity
) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
