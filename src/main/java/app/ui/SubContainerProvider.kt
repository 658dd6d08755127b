/*
 * Supplies the amount info view's sub_container ConstraintLayout on demand. invoke goes through
 * handle, which looks up the view for remainder 6662 and returns null otherwise.
 */
package app.ui

import app.AppResources5
import androidx.constraintlayout.widget.ConstraintLayout
import com.milevo.payapp.menu.payment.detail.v2.PaymentReceiptAmountInfoView

class SubContainerProvider(
    @JvmField val amountInfoView: PaymentReceiptAmountInfoView
) : () -> ConstraintLayout? {

    // Runs the handler selected by the operation id.
    private fun handle(id: Int, vararg args: Any?): Any? {
        when (id % (0x586c8949 xor DispatchSeed.value())) {
            // findViewById returns null when no descendant has this id, so callers must accept
            // null.
            6662 -> return amountInfoView.findViewById<ConstraintLayout>(AppResources5.id.sub_container)
            else -> return null
        }
    }

    override fun invoke(): ConstraintLayout? =
        handle(455472) as ConstraintLayout?

    fun dispatch(id: Int, vararg args: Any?): Any? = handle(id, *args)
}
