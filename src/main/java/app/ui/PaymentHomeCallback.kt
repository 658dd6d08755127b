/*
 * No-argument callback that hands the captured PaymentRequestHomeActivity to the static
 * handleCallback; the dispatcher's result is discarded, so invoke yields Unit.
 */
package app.ui

import com.milevo.payapp.menu.payment.paymentrequest.home.PaymentRequestHomeActivity
import kotlin.jvm.internal.Lambda

class PaymentHomeCallback(@JvmField val activity: PaymentRequestHomeActivity) : Lambda<Unit>(0), Function0<Unit> {

    private fun dispatch(i: Int, vararg args: Any?): Any? {
        when (i % (0x586C8949 xor MersenneRandom.nextInt())) {
            6662 -> {
                // Runs only when the reduced code is 6662; any other remainder does nothing.
                PaymentRequestHomeActivity.handleCallback(activity)
                return Unit
            }
        }
        return null
    }

    override fun invoke() = dispatch(564642).let { }

    fun dispatch2(i: Int, vararg os: Any?): Any? = dispatch(i, *os)
}
