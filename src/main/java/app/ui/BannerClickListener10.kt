/*
 * Forwards a click on a point-collection banner view to the adapter's item handler, passing the
 * banner currently bound to the view holder.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.main.v5.services.point.data.PointCollectionBanner

class BannerClickListener10(
    val bannerState: PointCollectionBannerViewHolder,
    val clickHandler: PointCollectionBannerAdapter
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val currentBanner: PointCollectionBanner? = bannerState.banner
        // The banner is read at click time, and clicks on a holder with no banner are ignored.
        if (currentBanner != null) {
            clickHandler.onClickItem(currentBanner)
        }
    }
}
