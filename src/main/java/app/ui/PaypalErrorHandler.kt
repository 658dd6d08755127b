package app.ui

import com.milevo.payapp.menu.point.charge.paypal.main.PointChargePaypalMainActivity

/**
 * Shows the message (or a generic error text) to the user and closes the activity.
 */
class PaypalErrorHandler(
    private val activity: PointChargePaypalMainActivity
) : (Message2) -> Unit {
    override fun invoke(result: Message2) {
        CustomToast.showMessage(activity, result.message ?: activity.getString(AppResources.string.empty_error))
        activity.finish()
    }
}
