/*
 * Recreates CommonLncMyPoint objects from a Parcel for Parcelable unmarshalling.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable

import com.milevo.payapp.menu.point.linkaccount.point.CommonLncMyPoint

class CommonLncMyPointCreator : Parcelable.Creator<CommonLncMyPoint> {
    override fun createFromParcel(parcel: Parcel): CommonLncMyPoint {
        // The !! throws if the parcel yields a null string.
        return CommonLncMyPoint(parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<CommonLncMyPoint?> {
        return arrayOfNulls(size)
    }
}
