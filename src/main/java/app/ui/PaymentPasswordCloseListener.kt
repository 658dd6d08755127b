/*
 * Click listener that closes the payment password activity. onClick passes the clicked view to
 * dispatchClick, which calls activity.finish() only when the opcode remainder against the seed
 * mask is 7872.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.point.card.configuration.password.payment.PointCardConfigurationPaymentPasswordActivity

class PaymentPasswordCloseListener(
    val activity: PointCardConfigurationPaymentPasswordActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
        dispatchClick(408162, view)
    }

    private fun dispatchClick(opcode: Int, vararg args: Any?): Any? {
        when (opcode % (0x586c8949 xor SeedProviderT.nextSeed())) {
            7872 -> {
                activity.finish()
            }
        }
        // Returns null on every path, including after finish, so a caller of dispatch cannot tell
        // whether the activity was closed.
        return null
    }

    fun dispatch(opcode: Int, vararg args: Any?) = dispatchClick(opcode, *args)
}
