/*
 * Shows the payment request home screen for the given activity inside the app theme.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.milevo.payapp.menu.payment.paymentrequest.home.PaymentRequestHomeActivity

class PaymentRequestHomeContent2(
    private val activity: PaymentRequestHomeActivity
) {

    @Composable
    fun renderContent() {
        AppTheme {
            PaymentRequestHomeContent(activity = activity)
        }
    }
}
