/*
 * Drives an invoice register screen's positive bottom button from ListView2 callbacks.
 */
package app.ui

import com.milevo.payapp.menu.invoice.main.view.v2.register.selectable.InvoiceSelectableRegisterActivity

class InvoiceSelectableRegisterCallback2(private val activity: InvoiceSelectableRegisterActivity) : ListView2 {

    override fun showItems(serviceInfo: List<ServiceInfo>) {
        // Enabled only for a non-empty list; throws if the activity's binding is still null.
        activity.binding!!.bottomButtonView.setPositiveButtonEnable(serviceInfo.isNotEmpty())
    }

    override fun refresh() {
        activity.binding!!.bottomButtonView.setPositiveButtonEnable(true)

    }

}
