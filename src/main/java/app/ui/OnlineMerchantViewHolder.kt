/*
 * Handles a tap on an online-merchant row: when the merchant has an outbound link, it records a
 * page event and then opens that link in a web view using the adapter's context.
 */
package app.ui

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.milevo.payapp.model.mealticket.OnlineMerchant

class OnlineMerchantViewHolder(private val parent: MerchantListAdapter, val binding: ItemMerchantBinding) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        private fun openMerchantLink(item: OnlineMerchant, parent: MerchantListAdapter, view: View) {
            // When the link is null, both the tracking call and the web view are skipped, so
            // tapping such a row does nothing.
            if (item.getOutLinkUrl() != null) {
                AnalyticsTracker.trackPage(AppUtils2.decodeWithKey("", (SeedProviderT.seedValue() xor 0x6e47.inv()).toShort(), (SeedProviderT.seedValue() xor 0x5751.inv()).toShort()))
                aFlag.openWebView(parent.context, item.outLinkUrl, true)
            }
        }

        fun onMerchantClick(item: OnlineMerchant, parent: MerchantListAdapter, view: View) {
            openMerchantLink(item, parent, view)
        }
    }
}
