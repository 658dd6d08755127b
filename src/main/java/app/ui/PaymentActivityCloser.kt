/*
 * Callback that ends the VTS payment screen. invoke sends a fixed id to invokeClose, whose case
 * turns shake mode off through OfflinePaymentShakeModeService and then finishes the held activity.
 */
package app.ui

import com.milevo.payapp.menu.payment.overseas.international.pay.VtsPaymentPayActivity
import com.milevo.payapp.menu.payment.v2.offline.service.OfflinePaymentShakeModeService

class PaymentActivityCloser(@JvmField val activity: VtsPaymentPayActivity) : Function0<kotlin.Unit> {
    override fun invoke() {
        invokeClose(479732)
    }

    private fun invokeClose(methodId: Int, vararg args: Any): Any? {
        when (methodId % (0x586c8949 xor MersenneRandom.nextInt())) {
            6662 -> {
                // Shake mode is disabled before finish, so it is already off when the activity
                // starts closing.
                OfflinePaymentShakeModeService.setEnabled(false)
                this@PaymentActivityCloser.activity.finish()

                return kotlin.Unit
            }
        }
        return null
    }

    fun dispatch(methodId: Int, vararg args: Any): Any? {
        return invokeClose(methodId, *args)
    }
}
