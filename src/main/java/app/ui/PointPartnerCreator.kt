/*
 * Rebuilds a PointPartner from a Parcel by reading its fields in a fixed order, which must match
 * the order they were written in.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.milevo.payapp.menu.point.swap.model.Alert
import com.milevo.payapp.menu.point.swap.model.PointPartner

class PointPartnerCreator : Parcelable.Creator<PointPartner> {
    override fun createFromParcel(source: Parcel): PointPartner {
        // The values are read as six strings, a flag and an Alert, a string, a flag and a long,
        // then an int used as a Boolean; a zero flag gives null.
        return PointPartner(
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            if (source.readInt() == 0) null else Alert.CREATOR.createFromParcel(source),
            source.readString(),
            if (source.readInt() != 0) source.readLong() else null,
            source.readInt() != 0
        )
    }
    /**
     * Returns an all-null array of the requested size.
     */
    override fun newArray(size: Int): Array<PointPartner?> {
        return arrayOfNulls(size)
    }
}
