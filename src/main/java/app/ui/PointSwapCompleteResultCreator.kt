/*
 * Parcelable creator that rebuilds a PointSwapCompleteResult from five strings read in the same
 * order they were written. Each read uses !!, so a null string in the parcel throws
 * NullPointerException.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.milevo.payapp.menu.point.swap.model.PointSwapCompleteResult

class PointSwapCompleteResultCreator : Parcelable.Creator<PointSwapCompleteResult> {

    override fun createFromParcel(source: Parcel) = PointSwapCompleteResult(
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readString()!!
    )

    override fun newArray(size: Int): Array<PointSwapCompleteResult?> = arrayOfNulls(size)
}
