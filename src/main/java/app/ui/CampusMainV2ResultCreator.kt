/*
 * Rebuilds a CampusMainV2Result from a Parcel by reading its plain fields, a nested CampusLocation
 * and a counted list of CampusMainRollerBtn in one fixed sequence.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.milevo.payapp.menu.campus.models.CampusLocation
import com.milevo.payapp.menu.campus.models.CampusMainRollerBtn
import com.milevo.payapp.menu.campus.models.CampusMainV2Result

class CampusMainV2ResultCreator : Parcelable.Creator<CampusMainV2Result> {
    override fun createFromParcel(source: Parcel): CampusMainV2Result {
        // Parcel reads are positional, so this order must match the write order; each !! throws on
        // a null string, the sixth string may stay null, and any nonzero int reads as true.
        return CampusMainV2Result(
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readInt() != 0,
            source.readString()!!,
            source.readString(),
            source.readInt(),
            CampusLocation.CREATOR.createFromParcel(source),
            source.run {
                // The count comes first; a count of 2 makes the loop read two buttons from the
                // same parcel.
                val size = readInt()
                val array = ArrayList<CampusMainRollerBtn>(size)
                for (i in 0 until size) {
                    array.add(CampusMainRollerBtn.CREATOR.createFromParcel(this))
                }
                array
            }
        )
    }

    override fun newArray(size: Int): Array<CampusMainV2Result?> {
        return arrayOfNulls(size)
    }
}
