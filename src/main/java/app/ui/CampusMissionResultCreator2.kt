/*
 * Rebuilds a CampusMissionResult from a Parcel by reading a non-null string first, then an item
 * count, then that many CampusItemInProgress entries.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.milevo.payapp.menu.campus.models.CampusMissionResult

class CampusMissionResultCreator2 : Parcelable.Creator<CampusMissionResult> {
    override fun createFromParcel(parcel: Parcel): CampusMissionResult {
        return CampusMissionResult(
            parcel.readString()!!,
            ArrayList<CampusItemInProgress?>().apply {
                // The count comes before the items, so a count of zero leaves the list empty, and
                // any entry read back as null is kept.
                repeat(parcel.readInt()) {
                    this.add(parcel.readParcelable<CampusItemInProgress>(CampusMissionResult::class.java.classLoader))
                }
            })
    }

    override fun newArray(size: Int) = arrayOfNulls<CampusMissionResult>(size)

}
