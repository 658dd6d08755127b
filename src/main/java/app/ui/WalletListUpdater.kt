/*
 * Applies loaded membership data to the fragment. An empty list shows the empty view; otherwise it
 * shows the content, refills the adapter, logs the first item's type and submits that item to the
 * view model.
 */
package app.ui

import android.os.Bundle
import android.view.View

class WalletListUpdater(private val owner: OfflinePaymentMembershipFragment) : (MembershipHomeData) -> Unit {

    override fun invoke(homeData: MembershipHomeData) {
        // Each branch hides the loading and error views; only the empty versus content visibility
        // differs.
        if (homeData.myMembershipList.isEmpty()) {
            GaTracker.trackPage("")
            owner.binding.loadingView.visibility = View.GONE
            owner.binding.emptyView.visibility = View.VISIBLE
            owner.binding.contentView.visibility = View.GONE
            owner.binding.errorView.visibility = View.GONE
        } else {
            GaTracker.trackPage("")
            owner.binding.loadingView.visibility = View.GONE
            owner.binding.emptyView.visibility = View.GONE
            owner.binding.contentView.visibility = View.VISIBLE
            owner.binding.errorView.visibility = View.GONE

            val adapter = owner.adapter
            adapter.items = homeData.myMembershipList
            // Selection restarts at row 0 with no held row or chosen item.
            adapter.selectedPosition = 0
            adapter.currentHolder = null
            adapter.selectedItem = null
            adapter.notifyDataSetChanged()

            val logBundle = Bundle().apply {
                putString("", homeData.myMembershipList[0].itemType)
            }
            Analytics.logEventWithParams("", logBundle)

            owner.viewModel.submitRequest(homeData.myMembershipList[0])
        }
    }
}
