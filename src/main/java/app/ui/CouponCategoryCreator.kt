/*
 * Rebuilds CouponCategoryType objects from a Parcel by reading two strings and then an int flag.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable

import com.milevo.payapp.menu.coupon.renewal.model.CouponCategoryType

class CouponCategoryCreator : Parcelable.Creator<CouponCategoryType> {

    override fun createFromParcel(parcel: Parcel): CouponCategoryType {
        val first = parcel.readString()
        val second = parcel.readString()
        // Any nonzero int reads as true, and the fields must be read in the order they were
        // written.
        val third = parcel.readInt() != 0
        return CouponCategoryType(first, second, third)
    }

    override fun newArray(size: Int): Array<CouponCategoryType?> {
        return arrayOfNulls(size)
    }
}
