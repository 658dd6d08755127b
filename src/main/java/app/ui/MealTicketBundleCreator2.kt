/*
 * Rebuilds MealTicketBundleIntentExtra from a Parcel by reading two strings, three ints and an
 * optional string. The writer must use the same fixed order.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.milevo.payapp.menu.mealticket.bundle.MealTicketBundleIntentExtra

class MealTicketBundleCreator2 : Parcelable.Creator<MealTicketBundleIntentExtra> {
    override fun createFromParcel(parcel: Parcel): MealTicketBundleIntentExtra = MealTicketBundleIntentExtra(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()
    )

    override fun newArray(size: Int): Array<MealTicketBundleIntentExtra?> = arrayOfNulls(size)
}
