/*
 * Function object with no arguments that, when invoked, hands its stored activity to
 * InvoiceSelectableRegisterActivity.runCallback.
 */
package app.ui

import com.milevo.payapp.menu.invoice.main.view.v2.register.selectable.InvoiceSelectableRegisterActivity

class InvoiceSelectableRegisterLambda(
    val activity: InvoiceSelectableRegisterActivity
) : Function0<Unit> {
    override fun invoke() {
        InvoiceSelectableRegisterActivity.runCallback(activity)
    }
}
