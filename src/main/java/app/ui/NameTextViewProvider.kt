/*
 * Supplies the receipt view's name TextView as a no-argument function. It looks the view up
 * through one dispatch method that picks its case by the remainder of a call code.
 */
package app.ui

import com.milevo.payapp.R
import android.widget.TextView
import com.milevo.payapp.menu.payment.detail.v2.PaymentReceiptNameAmountView

class NameTextViewProvider(val view: PaymentReceiptNameAmountView) : Function0<TextView> {
    override fun invoke(): TextView {
        return getReturn13(831502) as TextView
    }

    // Routes a call code to the member it stands for.
    private fun getReturn13(androidJunior: Int, vararg key: Any?): Any? {
        // The divisor comes from DispatchKey at run time, and any remainder other than 6662 yields
        // null.
        return when (androidJunior % (0x586c8949 xor DispatchKey.value())) {
            6662 -> view.findViewById<TextView>(R.id.name_textview)
            else -> null
        }
    }

    fun getReturnInt(androidJunior: Int, vararg key: Any?): Any? {
        return getReturn13(androidJunior, *key)
    }
}
