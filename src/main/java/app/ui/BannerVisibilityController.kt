/*
 * Shows or hides the banner view of a list item; trackName is not used by either method.
 */
package app.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class BannerVisibilityController(private val host: BannerBinding6) : BannerCallback2 {
    override fun hideBanner(trackName: String) {
        val layoutParam = host.rootLayout.layoutParams
        (layoutParam as RecyclerView.LayoutParams).bottomMargin = 0
        host.bannerView.visibility = View.GONE
    }

    override fun showBanner(trackName: String) {
        host.bannerView.visibility = View.VISIBLE
    }
}
