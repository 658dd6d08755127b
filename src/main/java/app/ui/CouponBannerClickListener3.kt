package app.ui

import android.view.View

/**
 * 쿠폰 모음 상단 배너의 클릭 처리 리스너
 *
 * 배너 클릭 콜백을 호출한 뒤, 배너에 imp_tracking_url이 있으면 해당 URL로 요청한다.
 */
class CouponBannerClickListener3(
    private val state: CouponBannerViewHolder7
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val banner = state.banner ?: return
        state.onBannerClick(banner)
        val impTrackingUrl = banner.impTrackingUrl
        if (impTrackingUrl != null) {
            HomeRequests.requestFeatureList(state.context, RequestParams3(), impTrackingUrl, state.listener)
        }
    }
}
