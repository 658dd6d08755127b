/*
 * When invoked, calls PointCardConfigurationPaymentPasswordActivity.ZR.QZW with the held
 * management activity and the CHANGE_PASSWORD configuration type, passing null for the last two
 * arguments, and then calls StringDecoder2.decode.
 */
package app.ui

import com.milevo.payapp.menu.point.card.configuration.PointCardManagementActivity
import com.milevo.payapp.menu.point.card.configuration.password.payment.PointCardConfigurationPaymentPasswordActivity

class PointCardPasswordAction(
    private val activity: PointCardManagementActivity,
) : () -> Unit {
    override fun invoke() {
        PointCardConfigurationPaymentPasswordActivity.ZR.QZW(
            activity,
            PointCardConfigurationPaymentPasswordActivity.ConfigurationType.CHANGE_PASSWORD,
            null,
            null,
        )
        StringDecoder2.decode(
            "",
        )
    }
}
