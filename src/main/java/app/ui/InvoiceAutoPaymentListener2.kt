/*
 * Button callbacks for a dialog over InvoiceAutoPaymentSelectActivity, where only confirming acts.
 */
package app.ui

import com.milevo.payapp.menu.invoice.main.view.v2.autopay.InvoiceAutoPaymentSelectActivity

/**
 * On confirm, passes the selected payment method to the view model.
 */
class InvoiceAutoPaymentListener2(
    private val activity: InvoiceAutoPaymentSelectActivity
): DialogButtonListener2 {

    /**
     * Cancelling leaves the selection and view model untouched.
     */
    override fun onClickNegativeButton() {

    }

    override fun onClickPositiveButton() {
        val binding = activity.binding

        val selectedPaymentMethod: AccountInfo? =
            binding!!.itemSelector.selectedItemView?.item
        // With nothing selected, the view model is not called.
        if (null == selectedPaymentMethod) {
            return
        }

        // Throws ClassCastException if the activity holds another view model type.
        val viewModel = activity.getViewModel() as InvoiceAutoPaymentViewModel

        // A missing config key becomes empty instead of blocking the result.
        val config = activity.configKey ?: ""
        viewModel.onResult(KeypadRequest(config, paymentMethod = selectedPaymentMethod))
    }

}
