/*
 * Table from each TitleArrowIconVisible ordinal to a case number: NONE maps to 1, FIRST to 2 and
 * SECOND to 3. Any other constant stays 0.
 */
package app.ui

import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.collection.TitleCouponCollectionBase

object ArrowIconVisibilityMap {
    @JvmField
    val mapping = IntArray(TitleCouponCollectionBase.TitleArrowIconVisible.values().size).apply {
        // Each entry has its own try block, so a constant missing at runtime leaves only its own
        // slot at 0 while the others are still filled.
        try {
            this[TitleCouponCollectionBase.TitleArrowIconVisible.NONE.ordinal] = 1
        } catch (ignored: NoSuchFieldError) {
        }
        try {
            this[TitleCouponCollectionBase.TitleArrowIconVisible.FIRST.ordinal] = 2
        } catch (ignored: NoSuchFieldError) {
        }
        try {
            this[TitleCouponCollectionBase.TitleArrowIconVisible.SECOND.ordinal] = 3
        } catch (ignored: NoSuchFieldError) {
        }
    }
}
