/*
 * Closes the terms activity it was given whenever the terms layout reports a cancel.
 */
package app.ui

import com.milevo.payapp.menu.invoice.main.view.v2.autopay.terms.InvoiceAutoPaymentTermsActivity

class InvoiceAutoPaymentTermsCancelListener(private val activity: InvoiceAutoPaymentTermsActivity): TermsLayout {
    override fun onCanceled() {
        activity.finish()
    }
}
