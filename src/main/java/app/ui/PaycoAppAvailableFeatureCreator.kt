/*
 * Rebuilds a PaycoAppAvailableFeature from a Parcel by reading two optional parts in a fixed
 * order: the meal-ticket feature first, then the welfare-point feature.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.ixdatro.payco.mealticket.home.model.MealTicketAvailableFeature
import com.ixdatro.payco.mealticket.home.model.PaycoAppAvailableFeature
import com.ixdatro.payco.mealticket.home.model.WelfarePointAvailableFeature

class PaycoAppAvailableFeatureCreator : Parcelable.Creator<PaycoAppAvailableFeature> {
    override fun createFromParcel(parcel: Parcel): PaycoAppAvailableFeature {
        return PaycoAppAvailableFeature(
            when (parcel.readInt()) {
                // Each part is preceded by an int flag. 0 yields null, and any other value hands
                // the parcel to that part's own CREATOR, so the writer must use the same order and
                // flags.
                0 -> null
                else -> MealTicketAvailableFeature.CREATOR.createFromParcel(parcel)
            },

            when (parcel.readInt()) {
                0 -> null
                else -> WelfarePointAvailableFeature.CREATOR.createFromParcel(parcel)
            }
        )
    }

    /**
     * Every slot of the new array starts as null.
     */
    override fun newArray(size: Int): Array<PaycoAppAvailableFeature?> = arrayOfNulls(size)
}
