/*
 * Routes a dialog's outcome back to its host: cancelling reloads the stores, and confirming opens
 * a payment dialog.
 */
package app.ui

import androidx.fragment.app.Fragment

class FragmentDismissListener(
    private val host: DialogHost,
) : CancelCallback2 {

    override fun onCanceled() {
        host.loadStores(true)
    }

    override fun onConfirmed() {
        // The host must also be a Fragment, or this cast throws ClassCastException.
        PaymentDialog(host as Fragment, host.eventListener).apply {
            cancelOnBack = false
            cancelOnOutside = false
        }.show()
    }
}
