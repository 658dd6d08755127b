/*
 * Builds, on first access, an array that maps each COUPON_COLLECTION constant's ordinal to a fixed
 * number from 1 to 6, so callers can branch on those numbers instead of on ordinals, which shift
 * when the enum is reordered.
 */
package app.ui

object CouponCollectionOrdinalMap {
    // Maps each COUPON_COLLECTION ordinal to its case number; entries missing at runtime stay 0
    @JvmField
    val ordinalMap: IntArray = IntArray(CouponCollectionType.COUPON_COLLECTION.values().size).also { map ->
        try {
            // Each assignment has its own try, so a missing constant leaves only its own slot
            // unset.
            map[CouponCollectionType.COUPON_COLLECTION.NORMAL.ordinal] = 1
        } catch (e: NoSuchFieldError) {
        }
        try {
            map[CouponCollectionType.COUPON_COLLECTION.RANKING.ordinal] = 2
        } catch (e: NoSuchFieldError) {
        }
        try {
            map[CouponCollectionType.COUPON_COLLECTION.NORMAL_HORIZONTAL.ordinal] = 3
        } catch (e: NoSuchFieldError) {
        }
        try {
            map[CouponCollectionType.COUPON_COLLECTION.RANKING_HORIZONTAL.ordinal] = 4
        } catch (e: NoSuchFieldError) {
        }
        try {
            map[CouponCollectionType.COUPON_COLLECTION.DB_PRODUCT_1ROW.ordinal] = 5
        } catch (e: NoSuchFieldError) {
        }
        try {
            map[CouponCollectionType.COUPON_COLLECTION.DB_PRODUCT_2ROW.ordinal] = 6
        } catch (e: NoSuchFieldError) {
        }
    }
}
