/*
 * Rebuilds CampusMainRollerBtn objects from a Parcel and allocates arrays for them, as Android's
 * Parcelable mechanism requires.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable

import com.milevo.payapp.menu.campus.models.CampusMainRollerBtn

class CampusMainRollerBtnCreator : Parcelable.Creator<CampusMainRollerBtn>{
    override fun createFromParcel( source: Parcel): CampusMainRollerBtn {
        // Strings are read back in the order they were written, so this order must match the
        // writer's.
        return CampusMainRollerBtn(
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString()
        )
    }

    override fun newArray(size: Int): Array<CampusMainRollerBtn?> {

            return arrayOfNulls(size)
        }
}
