package app.ui

import com.milevo.payapp.menu.coupon.renewal.model.CouponCategoryType
import com.milevo.payapp.menu.coupon.renewal.model.CouponSortingType

fun findSortingType(list: Iterable<CouponSortingType>): CouponSortingType {
    return list.firstOrNull { it.checked } ?: CouponSortingType.getInvalidSortingType()
}

fun findCategoryType(list: Iterable<CouponCategoryType>): CouponCategoryType {
    return list.firstOrNull { it.checked } ?: CouponCategoryType.getInvalidCategoryType()
}
