/*
 * One-argument lambda for CouponHomeFragment that shows a notice dialog with a ConfirmRequest's
 * message. invoke and showMessage both pass their argument to handle.
 */
package app.ui

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class MessageLambda(val fragment: CouponHomeFragment) : Lambda<Any?>(1), Function1<Any?, Any?> {

    private fun handle(i: Int, vararg os: Any?): Any? {
        when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            1 -> {
                val request = os[0] as ConfirmRequest
                // The dialog is skipped when isUnavailable() is true.
                if (!fragment.isUnavailable()) {
                    // A null message is shown as an empty string.
                    PaycoAlertDialog.showNotice(fragment.requireActivity(), request.message ?: "")
                }
                return null
            }
            // Re-enters through showMessage with a new key, and the argument must be a
            // ConfirmRequest or the cast throws ClassCastException.
            6663 -> return showMessage(os[0] as ConfirmRequest)
            else -> return null
        }
    }

    fun showMessage(request: ConfirmRequest) {
        handle(157691, request)
    }

    override fun invoke(value: Any?): Any? {
        return handle(140093, value)
    }

    fun dispatch(i: Int, vararg os: Any?): Any? {
        return handle(i, *os)
    }
}
