/*
 * Rebuilds PointDetailInfo objects from a Parcel and allocates arrays of nulls for them.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable

import com.ixdatro.domain.point.detail.model.PointDetailInfo

class PointDetailInfoCreator : Parcelable.Creator<PointDetailInfo> {
    override fun createFromParcel(parcel: Parcel): PointDetailInfo {
        // Reads three strings, then an int, in the order they were written; any nonzero int
        // becomes true.
        return PointDetailInfo(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0);
    }

    override fun newArray(size: Int): Array<PointDetailInfo?> {
        return arrayOfNulls(size);
    }
}
