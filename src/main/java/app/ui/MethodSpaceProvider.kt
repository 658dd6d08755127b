/*
 * Acts as a no-argument function that finds the main_method_space Space inside the given
 * PaymentReceiptAmountInfoView through a remainder-selected dispatch, and yields null for
 * unmatched ids.
 */
package app.ui

import com.milevo.payapp.R
import android.widget.Space
import com.milevo.payapp.menu.payment.detail.v2.PaymentReceiptAmountInfoView

class MethodSpaceProvider(
    @JvmField val view: PaymentReceiptAmountInfoView
) : Function0<Any?> {
    private fun dispatch(id: Int, vararg args: Any?): Any? {
        return when (id % (0x586c8949 xor MersenneRandom.nextInt())) {
            6662 -> view.findViewById<Space>(R.id.main_method_space)
            else -> null
        }
    }

    override fun invoke(): Any? = dispatch(103702)

    fun invokeDispatch(id: Int, vararg args: Any?): Any? = dispatch(id, *args)
}
