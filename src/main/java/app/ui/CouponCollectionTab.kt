/*
 * Holds one coupon collection tab as parsed from JSON by Gson, plus mutable UI state and derived
 * getters. The tab type text maps to an enum, and each has* check treats null and empty alike.
 */
package app.ui

import com.google.gson.annotations.SerializedName
import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerPersonalRelatedTab

data class CouponCollectionTab(
    @SerializedName("tabId")
    val tabId: String,
    @SerializedName("tabType")
    val tabType: String,
    @SerializedName("tabName")
    val tabName: String,
    @SerializedName("badgeCount")
    var badgeCount: Int?,
    @SerializedName("iconImageUrl")
    val iconImageUrl: String?,
    @SerializedName("impTrackingUrl")
    val impTrackingUrl: String?,
    @SerializedName("clkTrackingUrl")
    val clkTrackingUrl: String?,
    @SerializedName("bannerList")
    val bannerList: List<CouponCollectionBannerPersonalRelatedTab>?
) {
    var expanded = false
    var selected = false
    /**
     * Returns the raw tabType string unchanged, unlike tabTypeEnum.
     */
    val tabTypeName: String
        get() = tabType
    /**
     * Recomputed on each access; valueOf needs an exact, case-sensitive constant name, so an
     * unknown or lower-case tabType falls back to NONE instead of throwing.
     */
    val tabTypeEnum: CouponCollectionType.PERSONAL_RELATED_TAB_TYPE
        get() = try {
            CouponCollectionType.PERSONAL_RELATED_TAB_TYPE.valueOf(tabType)
        } catch (e: Exception) {
            CouponCollectionType.PERSONAL_RELATED_TAB_TYPE.NONE
        }
    val hasBannerList
        get() = !bannerList.isNullOrEmpty()
    val hasClkTrackingUrl
        get() = !clkTrackingUrl.isNullOrEmpty()
    val hasIconImageUrl
        get() = !iconImageUrl.isNullOrEmpty()
    val hasImpTrackingUrl
        get() = !impTrackingUrl.isNullOrEmpty()

    companion object {
        const val FLAG_COUNT = 8
    }
}
