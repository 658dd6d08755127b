/*
 * Rebuilds HomeMealTicketInformation from a Parcel. A leading int of 0 means no list; otherwise a
 * count follows, then that many MealTicketInfo records read through their own creator.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.ixdatro.payco.mealticket.home.model.HomeMealTicketInformation
import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

object HomeMealTicketInformationCreator : Parcelable.Creator<HomeMealTicketInformation> {

    override fun newArray(size: Int): Array<HomeMealTicketInformation?> {
        return arrayOfNulls<HomeMealTicketInformation>(size)
    }

    override fun createFromParcel(parcel: Parcel): HomeMealTicketInformation? {
        return if (parcel.readInt() == 0) {
            HomeMealTicketInformation(null)
        } else {
            // Reads must follow the writer's order: a nonzero flag, then a count of 2, yields a
            // two-item list.
            val count = parcel.readInt()
            val items = ArrayList<MealTicketInfo>(count)
            repeat(count) {
                items.add(MealTicketInfo.CREATOR.createFromParcel(parcel))
            }
            HomeMealTicketInformation(items)
        }
    }
}
