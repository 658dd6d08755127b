/*
 * Passes a banner tap's url and event name to the adapter's item-click callback.
 */
package app.ui

import android.view.View

class PointBannerClickListener2(
    private val holder: PointCollectionBannerViewHolder4,
    private val adapter: OfferwallBannerAdapter
) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.banner?.let {
            // A tap does nothing when no banner is bound or the banner has no link.
            if (it.hasLink()) {
                adapter.onItemClick.invoke(it.url!!, it.gaEventName)
            }
        }
    }
}
