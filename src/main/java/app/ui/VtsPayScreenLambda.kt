/*
 * Supplies a composable that shows AgreementScreen with the payment's remaining mileage and three
 * callbacks bound to the activity.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.milevo.payapp.menu.payment.overseas.international.pay.VtsPaymentPayActivity

class VtsPayScreenLambda(private val activity: VtsPaymentPayActivity) : @Composable () -> Unit {
    @Composable
    override fun invoke() = Content()

    @Composable
    fun Content() {
        // This is null when paymentInfo or mileageInfo is missing, and it is then replaced by an
        // empty string below.
        val totalMileage = activity.paymentInfo?.mileageInfo?.totalRest
        AgreementScreen(
            totalMileage ?: "",
            StartHomeAndFinishLambda(activity),
            VtsPaymentErrorAction(activity),
            PaymentActivityCloser(activity)
        )
    }
}
