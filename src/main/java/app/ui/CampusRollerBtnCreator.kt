/*
 * Rebuilds CampusMainRollerBtn objects from a Parcel and makes arrays of them, as Parcelable
 * requires.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.ixdatro.payco.campus.main.models.CampusMainRollerBtn

class CampusRollerBtnCreator : Parcelable.Creator<CampusMainRollerBtn> {
    override fun createFromParcel(parcel: Parcel): CampusMainRollerBtn {
        // Reads five strings in a fixed order, which must match the order in which they were
        // written to the parcel, or fields land in the wrong slots.
        return CampusMainRollerBtn(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
    }

    override fun newArray(size: Int): Array<CampusMainRollerBtn?> {
        return arrayOfNulls<CampusMainRollerBtn>(size)
    }
}
