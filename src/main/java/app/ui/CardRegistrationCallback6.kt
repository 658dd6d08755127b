/*
 * A no-argument callback that resets the activity's form view before calling handleRegistration
 * for that activity.
 */
package app.ui

import com.milevo.payapp.menu.payment.method.card.registration.PaymentMethodCardRegistrationActivity

class CardRegistrationCallback6(
    val activity: PaymentMethodCardRegistrationActivity
) : kotlin.jvm.functions.Function0<kotlin.Unit> {
    override fun invoke() {
        activity.binding.formView.reset()
        PaymentMethodCardRegistrationActivity.handleRegistration(activity)
    }
}
