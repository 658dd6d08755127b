/*
 * Rebuilds a CouponBoxFilterResult from a Parcel by reading a count-prefixed list of category
 * types and then a count-prefixed list of sorting types.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.milevo.payapp.menu.coupon.renewal.model.CouponBoxFilterResult
import com.milevo.payapp.menu.coupon.renewal.model.CouponCategoryType
import com.milevo.payapp.menu.coupon.renewal.model.CouponSortingType

class CouponBoxFilterResultCreator : Parcelable.Creator<CouponBoxFilterResult> {
    override fun createFromParcel(parcel: Parcel): CouponBoxFilterResult {
        // The read order must match the writer exactly: category count and entries, then sorting
        // count and entries, or later fields shift.
        val categoryCount = parcel.readInt()
        val categoryTypes =
            ArrayList<CouponCategoryType>(categoryCount).apply {
                // A count of zero gives an empty list, and each entry is read by the element
                // type's own CREATOR.
                repeat(categoryCount) {
                    val categoryType =
                        CouponCategoryType.CREATOR.createFromParcel(parcel)

                    this.add(categoryType)
                }
            }

        val sortingCount = parcel.readInt()
        val sortingTypes =
            ArrayList<CouponSortingType>(sortingCount).apply {
                repeat(sortingCount) {
                    val sortingType =
                        CouponSortingType.CREATOR.createFromParcel(parcel)

                    this.add(sortingType)
                }
            }

        return CouponBoxFilterResult(categoryTypes, sortingTypes)
    }

    override fun newArray(size: Int): Array<CouponBoxFilterResult?> =
        arrayOfNulls(size)
}
