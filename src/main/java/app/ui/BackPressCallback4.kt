/*
 * A back-press callback, enabled from construction, that hands every back press to
 * PaymentRequestHomeActivity.handleBackPress for the stored activity.
 */
package app.ui

import androidx.activity.OnBackPressedCallback
import com.milevo.payapp.menu.payment.paymentrequest.home.PaymentRequestHomeActivity

class BackPressCallback4(
        private val activity: PaymentRequestHomeActivity
) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        PaymentRequestHomeActivity.handleBackPress(activity)
    }
}
