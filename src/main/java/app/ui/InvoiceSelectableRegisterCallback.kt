/*
 * Handles the positive button of a dialog on the selectable invoice register screen. With no
 * pending disposable it refreshes the invoice list; otherwise it shows an alert built from that
 * disposable.
 */
package app.ui

import com.milevo.payapp.R
import com.milevo.payapp.menu.invoice.main.view.v2.register.selectable.InvoiceSelectableRegisterActivity

class InvoiceSelectableRegisterCallback(
    val activity: InvoiceSelectableRegisterActivity,
) : DialogListener {
    override fun onClickPositiveButton() {
        if (activity.disposable == null) {
            InvoiceSelectableRegisterActivity.refreshInvoiceList(activity)
        } else {
            // The title falls back to the default alert title string when the disposable has none.
            // Confirming calls the activity's cancel(), and dismissing does nothing.
            PaycoAlertDialog.showWithCallbacks(
                context = activity,
                title = activity.disposable?.title ?: activity.getString(R.string.alertdialog_title),
                message = activity.disposable?.message,
                isShowCancelButton = true,
                okCallback = {
                    activity.cancel()
                },
                cancelCallback = null
            )
        }
    }

    override fun onClickNegativeButton() {
        // Nothing to do when the dialog is dismissed.
    }
}
