/*
 * Resets the host fragment's banner and refreshes its controller whenever an empty state is
 * reported, whatever the reported status.
 */
package app.ui

import com.milevo.payapp.menu.sendmoney.widget.EmptyFactoryView

class BannerStatusListener(
    val host: InvoiceReceivedFragment,
) : EmptyStateCallback {

    override fun onEmptyStatus(status: EmptyFactoryView.EmptyStatus) {
        with(host) {
            binding.bannerView.setBannerKey(host.screenName)
            controller.refresh(activity)
        }
    }
}
