/*
 * Rebuilds a CommonLncCouponSharePointHome from a Parcel by reading, in order, two strings, a
 * count and that many cautions. The reading order must match the order in which the object was
 * written.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.milevo.payapp.model.couponsharepoint.CommonLncCouponSharePointCaution
import com.milevo.payapp.model.couponsharepoint.CommonLncCouponSharePointHome

class CouponSharePointHomeCreator : Parcelable.Creator<CommonLncCouponSharePointHome> {
    override fun createFromParcel(parcel: Parcel): CommonLncCouponSharePointHome {
        // A null string in the parcel becomes an empty string.
        val dashboardButton = parcel.readString() ?: ""
        val unpaidPointDescription = parcel.readString() ?: ""
        val size = parcel.readInt()
        // A count of zero yields an empty caution list, while a negative count makes the ArrayList
        // constructor throw.
        val cautions = ArrayList<CommonLncCouponSharePointCaution>(size)
        for (i in 0 until size) {
            cautions.add(CommonLncCouponSharePointCaution.CREATOR.createFromParcel(parcel))
        }
        return CommonLncCouponSharePointHome(dashboardButton, unpaidPointDescription, cautions)
    }

    override fun newArray(size: Int): Array<CommonLncCouponSharePointHome?> {
        return arrayOfNulls(size)
    }
}
