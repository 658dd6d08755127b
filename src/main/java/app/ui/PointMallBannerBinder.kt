/*
 * Takes point collection banners and puts them into the fragment's point mall view, then redraws
 * that view.
 */
package app.ui

import com.milevo.payapp.menu.main.v5.services.point.data.PointCollectionBanner
import com.milevo.payapp.menu.main.v5.services.point.widget.pointmall.PaycoMainPointMallView

class PointMallBannerBinder(
    private val presenter: PointMainFragment,
) : Function1<List<PointCollectionBanner>?, Unit> {

    override fun invoke(banners: List<PointCollectionBanner>?) {
        // Stops early when the fragment reports it is invalid, so its binding is never touched.
        if (presenter.isInvalid) return

        val pointMall: PaycoMainPointMallView = presenter.binding.pointMall
        pointMall.apply {
            // The list must not be null here; a null list throws NullPointerException.
            contentList = banners!!
            refresh()
        }
    }
}
