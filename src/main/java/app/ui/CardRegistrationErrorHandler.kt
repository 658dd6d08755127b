/*
 * Handles a ConfirmRequest on the card registration screen by showing a non-cancelable alert with
 * its title and message, and running CardRegistrationCallback6 for the activity from the alert's
 * listener. invoke, showError and dispatchEntry all pass through one integer-keyed dispatcher.
 */
package app.ui

import com.milevo.payapp.menu.payment.method.card.registration.PaymentMethodCardRegistrationActivity
import kotlin.jvm.internal.Lambda

public class CardRegistrationErrorHandler: Lambda<Unit>, Function1<ConfirmRequest, Unit> {

    private val activity: PaymentMethodCardRegistrationActivity

    constructor(activity: PaymentMethodCardRegistrationActivity) : super(1) {
        this.activity = activity
    }

    override fun invoke(p1: ConfirmRequest) = dispatchShowError(940673, p1) as Unit

    private fun dispatchShowError(i: Int, vararg os: Any?): Any? {
        var unit: Unit? = null
        // The selector is reduced modulo 0x586c8949 xor MersenneRandom.nextInt(). Only remainders
        // 1 and 6663 show the alert, and a null title is shown as an empty string.
        when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            1 -> {
                val dialogMessage = os[0] as ConfirmRequest
                PaycoAlertDialog.showWithListener(activity, dialogMessage.title ?: "", dialogMessage.message, false) {
                    CardRegistrationCallback6(activity).invoke()
                }
            }
            6663 -> {
                val dialogMessage = os[0] as ConfirmRequest
                PaycoAlertDialog.showWithListener(activity, dialogMessage.title ?: "", dialogMessage.message, false) {
                    CardRegistrationCallback6(activity).invoke()
                }
                // Only this branch returns Unit. Remainder 1 shows the same alert but returns
                // null, and any other remainder returns null without showing anything.
                unit = Unit
            }
            else -> return null
        }
        return unit
    }

    fun dispatchEntry(i: Int, vararg os: Any?): Any? = dispatchShowError(i, *os)

    fun showError(k: ConfirmRequest) {
        dispatchShowError(363901, k)
    }

}
