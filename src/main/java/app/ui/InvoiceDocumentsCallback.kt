/*
 * Adapts a function taking received invoice documents into a call to the filtered-document
 * activity's `bindDocuments`. `dispatchCall` lets the same call be triggered by a numeric id.
 */
package app.ui

import com.milevo.payapp.menu.invoice.main.model.v2.received.InvoiceReceivedDocuments
import com.milevo.payapp.menu.invoice.main.view.v2.received.filtered.InvoiceFilteredDocumentActivity

class InvoiceDocumentsCallback(
    @JvmField val activity: InvoiceFilteredDocumentActivity
) : (InvoiceReceivedDocuments) -> Unit {

    override fun invoke(documents: InvoiceReceivedDocuments) {
        activity.bindDocuments(documents)
    }

    // Routes an obfuscated member id to the matching member
    fun dispatchCall(id: Int, vararg args: Any?): Any? = when (id % (0x586c8949 xor DispatchSeed.value())) {
        // Remainder 6663 casts the first argument to `InvoiceReceivedDocuments` and invokes; other
        // remainders return null.
        6663 -> {
            invoke(args[0] as InvoiceReceivedDocuments)
            Unit
        }
        else -> null
    }
}
