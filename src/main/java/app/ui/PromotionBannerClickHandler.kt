package app.ui

import com.milevo.payapp.menu.main.v5.services.point.data.PointPromotionBanner
import com.milevo.payapp.menu.main.v5.services.point.screens.promotions.PaycoMainPointPromotionListActivity

/**
 * 포인트 프로모션 배너 클릭 처리기
 * 배너 클릭 시 URL 핸들링과 GA 추적을 담당
 */
class PromotionBannerClickHandler(
    private val activity: PaycoMainPointPromotionListActivity
) : (PointPromotionBanner) -> Unit {

    override fun invoke(banner: PointPromotionBanner) {
        // 랜딩 경로가 있는 경우 UrlHandler로 처리
        if (banner.hasLandingUrl()) {
            UrlHandler.handleUrl(activity, null, banner.url)
        }

        // GA 이벤트 추적
        banner.gaEventName?.let { gaEventName ->
            if (gaEventName.isNotEmpty()) {
                GaTracker.trackPage(gaEventName)
            }
        }
    }
}
