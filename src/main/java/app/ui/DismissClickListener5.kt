/*
 * Click handler that dismisses the bank connection sheet, then hands its connectionStatus to the
 * callback.
 */
package app.ui

import android.view.View

class DismissClickListener5(
    val dialog: BankConnectionBottomSheet,
    val callback: (String) -> Unit
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        callback(dialog.connectionStatus)
    }
}
