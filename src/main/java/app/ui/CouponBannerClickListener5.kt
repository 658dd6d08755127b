/*
 * Handles a click on a personalized coupon tab banner. It ignores the click when the holder has no
 * item or the tab is already selected. Otherwise it logs the tab name, passes the tab's id, type
 * and banners to the adapter's tab-click callback, sends a tracking request when a click URL
 * exists, and resets the badge count.
 */
package app.ui

import android.view.View

import com.milevo.payapp.toast.logger.Log2

import app.ui.Kd
import app.ui.VY
import app.ui.CharCodec
import app.ui.CodePointIterator
import app.ui.rCQ

/**
 * 쿠폰 탭 배너 클릭 리스너 5 (개인화 탭용)
 */
class CouponBannerClickListener5(
    private val holder: CardViewHolder,
    private val coordinator: CouponPersonalTabAdapter
) : View.OnClickListener {

    override fun onClick(view: View) {
        onBannerClicked()
    }

    /**
     * 배너 클릭 처리
     */
    private fun onBannerClicked() {
        val tabData = holder.item ?: return

        // 이미 선택된 탭은 무시
        if (tabData.selected) return

        // 클릭 로그 출력
        val prefixKey = VY.lR()
        val prefixShift = (((-16943).inv() and prefixKey) or (prefixKey.inv() and 0x422e.inv())).toShort()
        val codes = IntArray("".length)
        val reader = CodePointIterator("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val glyph = CharCodec.of(codePoint)
            val value = glyph.toCode(codePoint)
            // Each code point goes through CharCodec and is lowered by twice prefixShift plus its
            // position, so each character is shifted one more than the one before it.
            codes[index] = glyph.fromCode(value - (prefixShift + prefixShift + index))
            index++
        }
        val logPrefix = String(codes, 0, index)
        val logMessage = kotlin.text.buildString {
            append(logPrefix)
            append(tabData.tabName)
        }
        val tagKey = Kd.lR()
        val logTag = rCQ.LR("", ((14519.inv() and tagKey) or (tagKey.inv() and 0x38b7)).toShort())
        Log2.d.print(logTag, logMessage)

        // 탭 클릭 이벤트 전달
        val onClickTabItem = CouponPersonalTabAdapter.getOnClickTabItem(coordinator)
        // A null banner list is passed on as an empty list, so the callback never receives null.
        onClickTabItem(tabData.tabId, tabData.tabTypeEnum, tabData.bannerList ?: emptyList())

        // 추적 URL이 있다면 요청
        val trackingUrl = tabData.clkTrackingUrl
        trackingUrl?.let {
            val params = RequestParams3()
            // Runs only when clkTrackingUrl is non-null, using the adapter's context and the
            // holder's owner.
            HomeRequests.requestFeatureList(coordinator.context, params, it, holder.owner)
        }

        // 배지 초기화
        tabData.badgeCount = 0
    }
}
