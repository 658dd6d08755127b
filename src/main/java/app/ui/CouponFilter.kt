/*
 * Wraps coupon category and sorting options with a coupon count as a view item; findSortingType
 * and findCategoryType resolve the selected entries from its own lists.
 */
package app.ui

import com.milevo.payapp.menu.coupon.renewal.model.CouponCategoryType
import com.milevo.payapp.menu.coupon.renewal.model.CouponSortingType

data class CouponFilter(
    val categoryTypeList: List<CouponCategoryType>,
    val sortingTypeList: List<CouponSortingType>,
    val couponCount: Int
) : ViewItem() {


    fun getSelectedSortingType(): CouponSortingType = findSortingType(sortingTypeList)

    fun getSelectedCategoryType(): CouponCategoryType = findCategoryType(categoryTypeList)

    override fun getViewType(): Int = 0
}
