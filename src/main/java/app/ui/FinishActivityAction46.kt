/*
 * Function object that calls finish() on the given login activity each time it is invoked.
 */
package app.ui

import com.ixdatro.payco.login.ui.PaycoSimpleLoginActivity

internal class FinishActivityAction46(
    private val activity: PaycoSimpleLoginActivity
) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
