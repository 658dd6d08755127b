/*
 * Rebuilds a CommonLncCouponSharePointTerm from a Parcel. It reads a boolean stored as an int, two
 * nullable strings, a count, and then that many details through the detail type's CREATOR.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.milevo.payapp.model.couponsharepoint.CommonLncCouponSharePointTerm
import com.milevo.payapp.model.couponsharepoint.CommonLncCouponSharePointTermDetail

class CouponSharePointTermCreator : Parcelable.Creator<CommonLncCouponSharePointTerm> {
    override fun createFromParcel(parcel: Parcel): CommonLncCouponSharePointTerm {
        // Values must be read in the same order they were written, because a Parcel has no field
        // names.
        val flag =
            parcel.readInt() != 0
        val firstString =
            parcel.readString()
        val secondString =
            parcel.readString()
        val readInt =
            parcel.readInt()
        // A negative count makes the ArrayList constructor throw.
        val arrayList =
            ArrayList<CommonLncCouponSharePointTermDetail>(
                readInt
            )
        for (i in 0 until readInt) {
            arrayList.add(
                CommonLncCouponSharePointTermDetail.CREATOR.createFromParcel(
                    parcel
                )
            )
        }
        return CommonLncCouponSharePointTerm(
            flag,
            firstString,
            secondString,
            arrayList
        )
    }

    override fun newArray(
        size: Int
    ): Array<CommonLncCouponSharePointTerm?> {
        // Every slot of the new array starts as null.
        return arrayOfNulls(size)
    }
}
