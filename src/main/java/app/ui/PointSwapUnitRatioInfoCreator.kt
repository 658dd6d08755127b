/*
 * Parcelable creator that rebuilds PointSwapUnitRatioInfo from a parcel and allocates its arrays.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.milevo.payapp.menu.point.swap.model.PointSwapUnitRatioInfo

class PointSwapUnitRatioInfoCreator : Parcelable.Creator<PointSwapUnitRatioInfo> {
    override fun createFromParcel(parcel: Parcel): PointSwapUnitRatioInfo {
        // Reads two longs in order, so the writing side must write them in the same order.
        return PointSwapUnitRatioInfo(parcel.readLong(), parcel.readLong())
    }

    override fun newArray(size: Int): Array<PointSwapUnitRatioInfo?> {
        return arrayOfNulls(size)
    }
}
