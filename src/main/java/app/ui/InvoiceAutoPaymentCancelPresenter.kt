/*
 * Enables the cancel dialog's positive button as soon as any reason is chosen, whatever the reason
 * text or user input.
 */
package app.ui

import com.milevo.payapp.menu.invoice.main.view.v2.autopay.cancel.InvoiceAutoPaymentCancelActivity

class InvoiceAutoPaymentCancelPresenter(private val activity: InvoiceAutoPaymentCancelActivity) : PairListener {
    override fun onReasonSelected(reason: String, userInput: String) {
        // The binding!! assertion throws if the activity's binding is not set yet.
        activity.binding!!.dialogView.setPositiveButtonEnable(true)
    }
}
