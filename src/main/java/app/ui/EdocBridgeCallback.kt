/*
 * Function callback that, given a TermsGroupLink, navigates from the held activity through
 * InvoiceEdocBridgeActivity.navigate.
 */
package app.ui

import com.milevo.payapp.menu.invoice.main.view.v2.mediator.InvoiceEdocBridgeActivity

class EdocBridgeCallback(val activity: InvoiceEdocBridgeActivity) :
    Function1<TermsGroupLink, Unit> {
    override fun invoke(invoke: TermsGroupLink) {
        InvoiceEdocBridgeActivity.navigate(activity, invoke)
    }
}
