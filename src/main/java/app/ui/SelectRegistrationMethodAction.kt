/*
 * Callback for a PaycoAuthResponse2 that ignores the response and starts method selection on the
 * given activity.
 */
package app.ui

import com.milevo.payapp.menu.payment.method.registration.select.PaymentMethodSelectRegistrationMethodActivity

class SelectRegistrationMethodAction(
    val activity: PaymentMethodSelectRegistrationMethodActivity,
) : Function1<PaycoAuthResponse2, Unit> {
    override fun invoke(response: PaycoAuthResponse2) {
        // The selected method is read from the view model when invoke runs, not when the action is
        // created.
        com.milevo.payapp.menu.payment.method.registration.select.PaymentMethodSelectRegistrationMethodActivity.selectRegistrationMethod(
            activity,
            com.milevo.payapp.menu.payment.method.registration.select.PaymentMethodSelectRegistrationMethodActivity.getViewModel(
                activity,
            ).selectedMethod.value,
        )
    }
}
