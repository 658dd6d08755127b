/*
 * Wraps a reload of the card registration screen's view model as a no-argument function; each
 * invoke triggers one reload.
 */
package app.ui

import com.milevo.payapp.menu.payment.method.card.registration.PaymentMethodCardRegistrationActivity

internal class PaymentMethodCardRegistrationRefresher(
    private val activity: PaymentMethodCardRegistrationActivity,
) : Function0<Unit> {
    override fun invoke() {
        PaymentMethodCardRegistrationActivity.getViewModel(activity).reload()
    }
}
