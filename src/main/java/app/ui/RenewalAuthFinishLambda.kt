package app.ui

import com.milevo.payapp.menu.payment.offline.renewal.payment.password.RenewalOfflinePaymentAuthActivity

/**
 * Lambda that finishes the activity when invoked.
 * Captures activity instance.
 */
class RenewalAuthFinishLambda(
    val activity: RenewalOfflinePaymentAuthActivity
) : (ErrorMessage) -> Unit {

    // Routes calls by selector; an unmatched selector yields null.
    private fun close(selector: Int, vararg args: Any?): Any? {
        return when (selector % (0x586c8949 xor DispatchKey.value())) {
            6663 -> {
                args[0] as ErrorMessage
                activity.finish()
                Unit
            }
            else -> null
        }
    }

    override fun invoke(error: ErrorMessage) {
        close(249263, error)
    }

    fun dispatch(selector: Int, vararg args: Any?): Any? {
        return close(selector, *args)
    }
}
