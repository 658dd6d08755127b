/*
 * Rebuilds coupon share point term details from a Parcel and allocates typed arrays of them, as
 * the Parcelable contract requires.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.milevo.payapp.model.couponsharepoint.CommonLncCouponSharePointTermDetail

class CouponSharePointTermDetailCreator : Parcelable.Creator<CommonLncCouponSharePointTermDetail> {
    override fun createFromParcel(parcel: Parcel): CommonLncCouponSharePointTermDetail {
        // Reads two strings and then an int, so the writer must put the fields in this same order,
        // or the values land in the wrong fields.
        return CommonLncCouponSharePointTermDetail(parcel.readString(), parcel.readString(), parcel.readInt())
    }

    override fun newArray(size: Int): Array<CommonLncCouponSharePointTermDetail?> {
        return arrayOfNulls(size)
    }
}
