/*
 * Routes a card registration response in PaymentMethodCardRegistrationActivity either to the
 * controller's try-count handling or to an alert dialog whose listener is a
 * CardRegistrationCallback for the same activity.
 */
package app.ui

import com.milevo.payapp.menu.payment.method.card.registration.PaymentMethodCardRegistrationActivity

class CardRegistrationResultHandler(private val activity: PaymentMethodCardRegistrationActivity) :
    Function1<CardRegistrationResult, Unit> {

    override fun invoke(response: CardRegistrationResult) {
        // Only code 4702 passes tryCnt and maxTryCnt to the controller; every other code shows the
        // title and message instead.
        if (response.code == 4702) {
            val controller = PaymentMethodCardRegistrationActivity.controllerOf(activity)
            controller.handleTryCount(activity, response.tryCnt, response.maxTryCnt)
        } else {
            val title = response.title ?: ""
            PaycoAlertDialog.showWithListener(
                activity,
                title, response.message, false,
                listener = CardRegistrationCallback(activity)
            )
        }
    }
}
