/*
 * Styles PointPromotionCategoryTab views on selection and unselection, and on selection refills
 * the promotion view's banner pages for that tab's category. It reads and writes the promotion
 * view's state (selectedIndex, bannerPages, isInitialized, promotion), so selection drives paging
 * and event tracking.
 */
package app.ui

import android.graphics.Typeface
import androidx.core.content.ContextCompat
import com.google.android.material.tabs.TabLayout
import com.milevo.payapp.menu.main.v5.services.point.widget.promotion.PaycoMainPointPromotionView
import com.milevo.payapp.menu.main.v5.services.point.widget.promotion.PointPromotionCategoryTab

/**
 * WHEN 카테고리가 변경되면
 * THEN 프로모션 페이지와 관련 데이터가 변경됩니다.
 */
internal class PromotionTabListener(private val promotionView: PaycoMainPointPromotionView) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A tab without a custom view is ignored; a custom view of another type makes the cast
        // throw.
        val tabs = (if (tab?.customView != null) tab.customView as PointPromotionCategoryTab else null) ?: return
        tabs.titleView.run {
            setTypeface(null, Typeface.BOLD)
            setTextColor(ContextCompat.getColor(context, AppResources0.color.pds_payco_white))
        }
        tabs.backgroundView.background =
            ContextCompat.getDrawable(promotionView.context, PointPromotionCategoryTab.selectedBackgroundRes())
        promotionView.run {
            // 로딩중인 경우가 아닐때만 Track Event
            if (!isInitialized) {
                eventListener?.trackEvent("" + tabs.categoryName)
            }

            //프로모션 초기화
            selectedIndex = 0
            // With no promotion or no banners, the pages are emptied and the indicator is left
            // alone.
            if (promotion != null && !promotion!!.banners.isNullOrEmpty()) {
                // A null category name filters with an empty string instead.
                val banners = promotion!!.filterBannersByCategory(tabs.categoryName ?: "")
                bannerPages = promotion!!.toBannerPages(banners)
                setPageIndicator()
                // After the first filled selection, later selections are tracked.
                isInitialized = false
            } else {
                bannerPages = emptyList()
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        // Restores normal weight, black text and the unselected background, mirroring
        // onTabSelected.
        val tabs = (if (tab?.customView != null) tab.customView as PointPromotionCategoryTab else null) ?: return
        tabs.titleView.run {
            setTypeface(null, Typeface.NORMAL)
            setTextColor(ContextCompat.getColor(context, AppResources0.color.pds_payco_black))
        }
        tabs.backgroundView.background =
            ContextCompat.getDrawable(promotionView.context, PointPromotionCategoryTab.unselectedBackgroundRes())
    }

    /**
     * Reselecting the current tab changes nothing.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) = Unit
}
