/*
 * Rebuilds a MealTicketBundleDetail from a Parcel by reading five strings in sequence, and makes
 * null-filled arrays of it.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.milevo.payapp.menu.mealticket.bundle.model.MealTicketBundleDetail

class MealTicketBundleDetailCreator : Parcelable.Creator<MealTicketBundleDetail?> {
    override fun createFromParcel(parcel: Parcel): MealTicketBundleDetail? {
        // Reads must follow the order the writer used; the five results go to constructor
        // arguments by position, and any may be null.
        return MealTicketBundleDetail(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )
    }

    override fun newArray(size: Int): Array<MealTicketBundleDetail?> {
        return arrayOfNulls(size)
    }
}
