/*
 * Rebuilds a CampusLocation from a Parcel and supplies null-filled arrays of the requested size.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.milevo.payapp.menu.campus.models.CampusLocation

class CampusLocationCreator : Parcelable.Creator<CampusLocation> {
    override fun createFromParcel(parcel: Parcel): CampusLocation {
        // The two doubles must be read in the order they were written.
        return CampusLocation(parcel.readDouble(), parcel.readDouble())
    }

    override fun newArray(size: Int): Array<CampusLocation?> {
        return arrayOfNulls(size)
    }
}
