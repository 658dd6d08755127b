/*
 * Rebuilds CommonLncCouponSharePointDotText from a Parcel and makes typed arrays for Android's
 * Parcelable machinery.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.milevo.payapp.model.couponsharepoint.CommonLncCouponSharePointDotText

class CouponSharePointCreator : Parcelable.Creator<CommonLncCouponSharePointDotText> {
    /**
     * Parcel reads are positional, so the two strings must be read in the order they were written,
     * or the two values swap.
     */
    override fun createFromParcel(parcel: Parcel) =
            CommonLncCouponSharePointDotText(parcel.readString(), parcel.readString())

    override fun newArray(size: Int): Array<CommonLncCouponSharePointDotText?> {
        // Every slot starts null and is filled by the caller.
        return arrayOfNulls(size)
    }
}
