/*
 * Observes a changing value and, on each change, sends a fixed opcode into handleChange, whose one
 * case starts InvoiceAutoPaymentSelectActivity for a result from the terms activity. The changed
 * value itself is never read. dispatch lets callers feed other opcodes into the same switch, and
 * both cases return null.
 */
package app.ui

import androidx.lifecycle.Observer
import com.milevo.payapp.menu.invoice.main.view.v2.autopay.InvoiceAutoPaymentSelectActivity
import com.milevo.payapp.menu.invoice.main.view.v2.autopay.terms.InvoiceAutoPaymentTermsActivity

class AutoPaymentTermsObserver(@JvmField val activity: InvoiceAutoPaymentTermsActivity) : Observer<Any?> {
    private fun handleChange(opcode: Int, vararg args: Any?): Any? {
            when (opcode % (0x586c8949 xor MersenneRandom.nextInt())) {
                7854 -> {
                    // A null accountId becomes an empty string, so the intent factory always gets
                    // a non-null id. The result comes back to the terms activity under its
                    // REQUEST_CODE_TERMS.
                    activity.startActivityForResult(
                        InvoiceAutoPaymentSelectActivity.factory.createInvoiceIntent(
                            activity,
                            activity.accountId ?: "",
                            activity.paymentKey
                        ),
                        activity.REQUEST_CODE_TERMS
                    )
                    return null
                }
                else -> return null
            }
        }
    override fun onChanged(value: Any?) {
        handleChange(1196594, value)
    }
    fun dispatch(opcode: Int, vararg args: Any?): Any? {
        return handleChange(opcode, *args)
    }
}
