/*
 * Responds to any empty-state report by resetting the host banner to its log suffix key and
 * reloading the host view model.
 */
package app.ui

import com.milevo.payapp.menu.sendmoney.widget.EmptyFactoryView

class EmptyStateListener(
    private val host: BannerHost
) : EmptyStateCallback  {
        override fun onEmptyStatus(status: EmptyFactoryView.EmptyStatus) {
            // Throws if the host binding is null when the empty state arrives.
            host.binding!!.bannerView.setBannerKey(host.logSuffix)

            host.viewModel.reload()
        }
    }
