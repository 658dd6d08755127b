/*
 * Rebuilds a MealTicketBundle from a Parcel by reading three strings in order: group id, ticket
 * id, merged id. This must match the order they were written. A null in any slot throws.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.milevo.payapp.menu.mealticket.bundle.model.MealTicketBundle

/**
 * Creator for MealTicketBundle instances.
 */
class MealTicketBundleCreator : Parcelable.Creator<MealTicketBundle> {
    override fun createFromParcel(parcel: Parcel): MealTicketBundle {
        return MealTicketBundle(
            mealTicketGroupId = parcel.readString()!!,
            mealTicketId = parcel.readString()!!,
            mealTicketMergedId = parcel.readString()!!
        )
    }

    /**
     * Returns a null-filled array of the requested size.
     */
    override fun newArray(size: Int): Array<MealTicketBundle?> {
        return arrayOfNulls(size)
    }
}
