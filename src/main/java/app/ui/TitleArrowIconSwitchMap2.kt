/*
 * Builds, when the class loads, a table that maps the TitleArrowIconVisible ordinals of NONE,
 * FIRST and SECOND to branch numbers 1, 2 and 3 for a when over that enum; unlisted ordinals stay
 * 0.
 */
package app.ui

import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.collection.TitleCouponCollectionBase

// Maps TitleArrowIconVisible ordinals to branch numbers.
object TitleArrowIconSwitchMap2 {
    @JvmField
    val titleArrowIconVisible: IntArray

    init {
        val map = IntArray(TitleCouponCollectionBase.TitleArrowIconVisible.values().size)
        // Each write is guarded, so a constant missing at runtime leaves its slot at 0 instead of
        // failing class initialization.
        try {
            map[TitleCouponCollectionBase.TitleArrowIconVisible.NONE.ordinal] = 1
        } catch (e: NoSuchFieldError) {
        }
        try {
            map[TitleCouponCollectionBase.TitleArrowIconVisible.FIRST.ordinal] = 2
        } catch (e: NoSuchFieldError) {
        }
        try {
            map[TitleCouponCollectionBase.TitleArrowIconVisible.SECOND.ordinal] = 3
        } catch (e: NoSuchFieldError) {
        }
        titleArrowIconVisible = map
    }
}
