/*
 * Rebuilds CouponSortingType objects from a Parcel, reading the fields in the same order they must
 * have been written.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable

import com.milevo.payapp.menu.coupon.renewal.model.CouponSortingType

class CouponSortingTypeCreator : Parcelable.Creator<CouponSortingType> {
    override fun createFromParcel(parcel: Parcel): CouponSortingType {
        val sortingName = parcel.readString()!!
        val sortingApiType = parcel.readString()!!
        // Any nonzero int counts as selected, and only 0 means not selected.
        val isSelected = parcel.readInt() != 0
        return CouponSortingType(sortingName, sortingApiType, isSelected)
    }

    override fun newArray(size: Int): Array<CouponSortingType?> {
        return arrayOfNulls(size)
    }
}
