/*
 * Unless the fragment says to skip updates, stores a received banner list in the binding's view
 * model, then has the SNS content view refresh its banners from that view model.
 */
package app.ui

import com.milevo.payapp.menu.main.v5.services.point.data.PointCollectionBanner
import com.milevo.payapp.menu.main.v5.services.point.widget.snscontent.PaycoMainPointSnsContentView

/** 포인트 모음 배너 목록을 SNS 콘텐츠 뷰에 반영 */
class PointBannerUpdater(val view: PointMainFragment) : (List<PointCollectionBanner>) -> Unit {
    override operator fun invoke(banners: List<PointCollectionBanner>) {
        if (view.shouldSkipUpdate()) {
            return
        }

        PointMainFragment.getBinding(view).viewModel.apply {
            bannerList = banners
            PaycoMainPointSnsContentView.updateBanners(this)
        }
    }
}
