/*
 * Handles a dialog's buttons for the PayPal point-charge completion screen: the positive button
 * logs a debug message, sets result code 2001 on the activity and closes it, while the negative
 * button does nothing.
 */
package app.ui

import com.milevo.payapp.menu.point.charge.paypal.complete.PointChargePaypalCompleteActivity
import com.milevo.payapp.toast.logger.Log2

class PaypalCompleteListener(
    val activity: PointChargePaypalCompleteActivity
) : DialogButtonListener2 {
    override fun onClickPositiveButton() {
        // The tag and message come from HCQ.QR and UCQ.wl, keyed by shorts derived from runtime
        // values.
        val tag = HCQ.QR("", (sJ.lR() xor 0x15e4).toShort())
        val messageKey = (VY.lR() xor 0xffff8a23.toInt()).toShort()
        val seed = VY.lR()
        Log2.d.print(tag,
            UCQ.wl("",
                messageKey, ((-12422).inv() and seed or (seed.inv() and 0x3085.inv())).toShort()))
        // The result is set before finish so the caller receives 2001.
        activity.setResult(2001)
        activity.finish()
    }

    override fun onClickNegativeButton() {}

    override fun dispatch(op: Int, vararg args: Any?): Any? = dispatchResult(op, *args)

    // Routes an operation code to the matching member
    private fun dispatchResult(op: Int, vararg args: Any?): Any? = when (op % (0x586c8949 xor Xd.lR())) {
        7877 -> {
            onClickNegativeButton()
            null
        }
        7879 -> {
            onClickPositiveButton()
            null
        }
        else -> null
    }
}
