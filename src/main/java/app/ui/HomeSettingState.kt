/*
 * Immutable screen state whose four parts are all null until supplied.
 */
package app.ui

data class HomeSettingState(
    val header: PointChargeInfo? = null,
    val items: List<PromotionBanner2>? = null,
    val footer: PromoItem3? = null,
    val badge: ChargeAccountInfo? = null
) : ChargeSelectState
