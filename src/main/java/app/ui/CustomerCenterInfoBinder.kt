/*
 * Callback that stores received customer center info on the registration activity, then updates
 * the search title and click handler. Because it implements Function1, it can be passed wherever a
 * lambda taking that info is expected.
 */
package app.ui

import com.milevo.payapp.menu.invoice.main.model.v2.sudo.InvoiceCustomerCenterInfo
import com.milevo.payapp.menu.invoice.main.view.v2.sudo.InvoiceSeoulSudoRegisterActivity

internal class CustomerCenterInfoBinder(
    private val activity: InvoiceSeoulSudoRegisterActivity
) : Function1<InvoiceCustomerCenterInfo, Unit> {

    override fun invoke(customerCenterInfo: InvoiceCustomerCenterInfo) {
        activity.customerCenterInfo = customerCenterInfo
        // The title is replaced only when non-blank, so otherwise the view keeps its existing
        // text.
        if (!customerCenterInfo.searchUrl?.title.isNullOrBlank()) {
            activity.binding!!.searchTitleView.text =
                customerCenterInfo.searchUrl?.title
        }
        // Binding must already be set on the activity, or the !! throws.
        activity.binding!!.customerCenterLayout.setOnClickListener(
            InvoiceSeoulSudoRegisterClickListener(customerCenterInfo, activity)
        )
    }
}
