/*
 * A no-argument action that opens the error state's auth URL in the card password activity,
 * passing an empty string when it is null.
 */
package app.ui

import com.milevo.payapp.menu.point.card.configuration.password.card.PointCardConfigurationCardPasswordActivity

internal class PasswordTextAction(
    private val activity: PointCardConfigurationCardPasswordActivity,
    private val holder: ErrorDialogState,
) : () -> Unit {

    override fun invoke() {
        activity.openAuthUrl(holder.authUrl ?: "")
    }
}
