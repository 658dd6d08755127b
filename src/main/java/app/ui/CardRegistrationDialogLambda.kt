/*
 * Serves as a ConfirmRequest callback that shows an alert from the request's title and message,
 * with a PaymentCardRegistrationRefresher2 bound to the activity as the confirm action. Both
 * showError and invoke go through one private selector chosen by a number.
 */
package app.ui

import com.milevo.payapp.menu.payment.method.card.registration.PaymentMethodCardRegistrationActivity

class CardRegistrationDialogLambda(
    val activity: PaymentMethodCardRegistrationActivity,
) : (ConfirmRequest) -> Unit {
    /**
     * The case is the remainder of i divided by 0x586c8949 xor DispatchKey.value(). Cases 1 and
     * 6663 show the same dialog and differ only in returning null or Unit. Any other remainder
     * does nothing.
     */
    private fun showErrorDialog(i: Int, vararg os: Any?): Any? = when (i % (0x586c8949 xor DispatchKey.value())) {
        1 -> {
            // A null title is passed as the empty string. The message is forwarded unchanged.
            val request = os[0] as ConfirmRequest
            PaycoAlertDialog.showWithListener(
                activity,
                request.title ?: "",
                request.message,
                false,
                onConfirm = PaymentCardRegistrationRefresher2(activity),
            )
            null
        }

        6663 -> {
            val request = os[0] as ConfirmRequest
            PaycoAlertDialog.showWithListener(
                activity,
                request.title ?: "",
                request.message,
                false,
                onConfirm = PaymentCardRegistrationRefresher2(activity),
            )
            Unit
        }

        else -> null
    }

    fun showError(request: ConfirmRequest) {
        showErrorDialog(242601, request)
    }

    override fun invoke(request: ConfirmRequest) {
        showErrorDialog(188613, request)
    }

    /**
     * For cases 1 and 6663, os must start with a ConfirmRequest, or the cast fails.
     */
    fun dispatch(i: Int, vararg os: Any?): Any? = showErrorDialog(i, *os)
}
