/*
 * Runs as a no-argument callback that dismisses an error shown on the password activity.
 */
package app.ui

import com.milevo.payapp.menu.point.card.password.PaycoPointCardCommonV2PasswordActivity

class DismissAction(
    val error: ErrorInfo, val activity: PaycoPointCardCommonV2PasswordActivity
) : Function0<Unit> {
    override fun invoke() {
        // Code 1001 closes the activity; any other code keeps it open but clears the typed
        // password and the error text.
        if (error.code == 1001) {
            activity.finish()
        } else {
            activity.resetPasswordInput()
            activity.setErrorMessage("")
        }
    }
}
