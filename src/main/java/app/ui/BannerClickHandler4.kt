package app.ui

import com.milevo.payapp.menu.main.v5.services.point.data.PointCollectionBanner
import com.milevo.payapp.menu.main.v5.services.point.widget.pointmall.PaycoMainPointMallView

class BannerClickHandler4(val pointMallView: PaycoMainPointMallView) : (PointCollectionBanner) -> Unit {
    override fun invoke(banner: PointCollectionBanner) {
        handleBannerClick(banner)
    }

    /**
     * 배너 클릭을 처리합니다.
     *
     * 배너에 URL이 설정되어 있으면 해당 URL로 이동하고,
     * GA 이벤트 이름이 설정되어 있으면 리스너에 전달합니다.
     *
     * @param banner PointCollectionBanner
     * @see UrlOpener
     */
    private fun handleBannerClick(banner: PointCollectionBanner) {
        val bannerUrl = banner.landingUrl()
        if (bannerUrl != null) {
            pointMallView.eventListener?.let { listener ->
                UrlOpener.open(listener, bannerUrl)
            }
        }

        val gaEventId = banner.gaEventName
        if (gaEventId != null) {
            pointMallView.eventListener?.sendGaEvent(gaEventId)
        }
    }
}
