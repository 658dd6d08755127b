/*
 * Holds a coupon entry's title, optional subtitle and option data.
 */
package app.ui

data class CouponItem2(
    val title: String,
    val subtitle: String?,
    val option: OptionData,
) {
    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
