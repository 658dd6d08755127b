/*
 * Rebuilds a PointSwapImportAllRequestInfo from a Parcel by reading a string and then a long, in
 * the order they were written.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.milevo.payapp.menu.point.swap.model.PointSwapImportAllRequestInfo

class PointSwapImportAllRequestInfoCreator : Parcelable.Creator<PointSwapImportAllRequestInfo> {
    override fun createFromParcel(source: Parcel) = PointSwapImportAllRequestInfo(
        source.readString()!!,
        source.readLong()
    )
    override fun newArray(size: Int) = arrayOfNulls<PointSwapImportAllRequestInfo>(size)
}
