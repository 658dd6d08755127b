/*
 * No-argument function object that, when invoked, fetches the registration activity's view model
 * and calls its handleCallback.
 */
package app.ui

import com.milevo.payapp.menu.payment.method.card.registration.PaymentMethodCardRegistrationActivity

class CardRegistrationCallback(private val activity: PaymentMethodCardRegistrationActivity) : () -> Unit {
    override fun invoke() {
        PaymentMethodCardRegistrationActivity.getViewModel(activity).handleCallback()
    }
}
