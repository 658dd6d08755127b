/*
 * Callable action that reads the sudo register screen's inputs and passes them to its view model's
 * registerSudo.
 */
package app.ui

import com.milevo.payapp.menu.invoice.main.view.v2.sudo.InvoiceSeoulSudoRegisterActivity

class InvoiceSudoRegisterAction(private val activity: InvoiceSeoulSudoRegisterActivity) : () -> Unit {
    override fun invoke() {
        // A null sudoKey is sent as an empty string, and viewBinding must be set before invoking,
        // or the non-null assertion throws.
        InvoiceSeoulSudoRegisterActivity.getViewModel(activity).registerSudo(
            activity.sudoKey ?: "",
            activity.viewBinding!!.sudoName.text.toString(),
            activity.viewBinding!!.sudoKey.text.toString(),
            ""
        )
    }
}
