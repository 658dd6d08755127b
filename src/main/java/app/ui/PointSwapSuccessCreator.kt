/*
 * Rebuilds PointSwapSuccess from a Parcel by reading three strings in written order.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.milevo.payapp.menu.point.swap.model.PointSwapSuccess

class PointSwapSuccessCreator : Parcelable.Creator<PointSwapSuccess> {

    /**
     * The read order must match the write order, and a null string throws.
     */
    override fun createFromParcel(source: Parcel) = PointSwapSuccess(
        source.readString()!!,
        source.readString()!!,
        source.readString()!!
    )

    override fun newArray(size: Int): Array<PointSwapSuccess?> = arrayOfNulls(size)
}
