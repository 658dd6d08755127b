/*
 * Rebuilds a Coupon from a Parcel by reading four strings and one int flag in a fixed order.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable

import com.milevo.payapp.model.home.targetcoupon.Coupon

class CouponCreator : Parcelable.Creator<Coupon> {
    override fun createFromParcel(parcel: Parcel): Coupon {
        // Reads must run in the order the values were written; a nonzero int becomes true, so 0
        // gives false and 1 gives true.
        return Coupon(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString()
        )
    }

    override fun newArray(size: Int): Array<Coupon?> = arrayOfNulls(size)
}
