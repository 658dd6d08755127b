/*
 * Closes the finished sudo action screen when back is pressed.
 */
package app.ui

import androidx.activity.OnBackPressedCallback

import com.milevo.payapp.menu.invoice.main.view.v2.sudo.finished.InvoiceSeoulSudoActionFinishedActivity

/**
 * Passing true enables the callback from the moment it is created.
 */
class InvoiceSudoBackPressCallback(private val activity: InvoiceSeoulSudoActionFinishedActivity) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        activity.finish()
    }
}
