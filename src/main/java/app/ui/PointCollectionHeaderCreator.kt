/*
 * Rebuilds a PointCollectionHeader from a Parcel by reading five strings in order, which must
 * match the order they were written; newArray returns a null-filled array of the requested size.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.milevo.payapp.menu.main.v5.services.point.data.PointCollectionHeader

class PointCollectionHeaderCreator : Parcelable.Creator<PointCollectionHeader> {

    override fun createFromParcel(parcel: Parcel): PointCollectionHeader {
        return PointCollectionHeader(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
        )
    }

    override fun newArray(size: Int): Array<PointCollectionHeader?> {
        return arrayOfNulls(size)
    }
}
