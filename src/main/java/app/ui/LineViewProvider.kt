/*
 * A no-argument function that looks up R.id.line_view inside a PaymentReceiptCancelDecisionView.
 * findLineView returns that view only when the opcode remainder is 6662, and null for other
 * opcodes or when no such child exists.
 */
package app.ui

import com.milevo.payapp.R
import android.view.View
import com.milevo.payapp.menu.payment.detail.v2.PaymentReceiptCancelDecisionView
import kotlin.jvm.internal.Lambda

class LineViewProvider(
    @JvmField val view: PaymentReceiptCancelDecisionView
) : Lambda<Any?>(0), Function0<Any?> {

    private fun findLineView(opcode: Int, vararg args: Any?): Any? {
        when (opcode % (0x586c8949 xor DispatchKey.value())) {
            6662 -> return view.findViewById<View>(R.id.line_view)
            else -> return null
        }
    }

    override fun invoke(): Any? = findLineView(30922)

    fun dispatch(opcode: Int, vararg args: Any?): Any? = findLineView(opcode, *args)
}
