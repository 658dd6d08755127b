/*
 * Rebuilds PointSwapRequestInfo from a parcel by reading two strings and then a long, in the order
 * they were written.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.milevo.payapp.menu.point.swap.model.PointSwapRequestInfo

class PointSwapRequestInfoCreator: Parcelable.Creator<PointSwapRequestInfo> {
    override fun createFromParcel(source: Parcel) = PointSwapRequestInfo(
        source.readString(),
        source.readString(),
        source.readLong()
    )

    override fun newArray(size: Int): Array<PointSwapRequestInfo?> {
        return arrayOfNulls(size)
    }
}
