/*
 * Picks the first checked sorting or category entry, or an invalid value when none is checked.
 */
package app.ui

import com.milevo.payapp.menu.coupon.renewal.model.CouponCategoryType
import com.milevo.payapp.menu.coupon.renewal.model.CouponSortingType

fun findSortingType(list: Iterable<CouponSortingType>): CouponSortingType {
    // With several checked entries, only the first in iteration order is returned.
    return list.firstOrNull { it.isChecked() } ?: CouponSortingType.INVALID_SORTING_TYPE
}

fun findCategoryType(list: Iterable<CouponCategoryType>): CouponCategoryType {
    return list.firstOrNull { it.isChecked() } ?: CouponCategoryType.getInvalidCategoryType()
}
