/*
 * Rebuilds MealTicketAvailableFeature objects from a Parcel for Android's Parcelable mechanism.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.ixdatro.payco.mealticket.home.model.MealTicketAvailableFeature

class MealTicketAvailableFeatureCreator : Parcelable.Creator<MealTicketAvailableFeature> {

    /**
     * Reads eight strings, any of which may be null, in constructor order, which must match the
     * order in which they were written.
     */
    override fun createFromParcel(parcel: Parcel): MealTicketAvailableFeature {
        return MealTicketAvailableFeature(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )
    }

    /**
     * Returns an array of the requested size with every slot null.
     */
    override fun newArray(size: Int): Array<MealTicketAvailableFeature?> {
        return arrayOfNulls(size)
    }
}
