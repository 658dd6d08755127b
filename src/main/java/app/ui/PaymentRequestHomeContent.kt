/*
 * Draws the payment request home screen over a full-size palette background, handing it the
 * activity's view model plus a launcher and a callback built from the same activity.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.milevo.payapp.menu.payment.paymentrequest.home.PaymentRequestHomeActivity

class PaymentRequestHomeContent(private val activity: PaymentRequestHomeActivity) {
    @Composable
    fun Content() {
        // The launcher and callback are built inline without remember, so each recomposition
        // creates new instances.
        PaymentRequestScreen(
            modifier = Modifier
                .background(PaletteColors.paletteColor26)
                .fillMaxSize(),
            viewModel = PaymentRequestHomeActivity.getViewModel(activity),
            launcher = PaymentRequestLauncher(activity),
            homeCallback = PaymentHomeCallback(activity)
        )
    }
}
