/*
 * Dialog listener whose positive button submits a registration through the activity's view model
 * with the intent and detail ids; the negative button does nothing.
 */
package app.ui

import com.milevo.payapp.menu.invoice.main.view.v2.autopay.cancel.InvoiceAutoPaymentCancelActivity

class AutoPaymentCancelHandler(private val activity: InvoiceAutoPaymentCancelActivity) :
    DialogListener {
    // Nothing to do on cancel.
    override fun onClickNegativeButton() {}

    override fun onClickPositiveButton() = handleCancelAction()

    private fun handleCancelAction() {
        val viewModel = activity.obtainViewModel() as InvoiceSudoRegisterViewModel
        // A null target id is sent as an empty string, and binding must be set here or the !!
        // throws.
        viewModel.submitRegistration(
            activity.intentTargetId ?: "",
            activity.intentSourceId,
            activity.binding!!.detail.itemId,
            null
        )
    }
}
