/*
 * Acts as a no-argument callback that refreshes the registration activity's four refreshers.
 */
package app.ui

import com.milevo.payapp.menu.payment.method.card.registration.PaymentMethodCardRegistrationActivity

class PaymentCardRegistrationRefresher2(
    private val activity: PaymentMethodCardRegistrationActivity
) : () -> Unit {

    override fun invoke() {
        // The refreshers are looked up again on each call and refreshed in the order A, B, C, D.
        PaymentMethodCardRegistrationActivity.getRefresherA(activity).refresh()
        PaymentMethodCardRegistrationActivity.getRefresherB(activity).refresh()
        PaymentMethodCardRegistrationActivity.getRefresherC(activity).refresh()
        PaymentMethodCardRegistrationActivity.getRefresherD(activity).refresh()
    }
}
