/*
 * Rebuilds MealTicketHomeMerchant objects from a Parcel and allocates arrays of them for Android's
 * Parcelable machinery.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.milevo.payapp.model.mealticket.HomeMerchantButton
import com.milevo.payapp.model.mealticket.MealTicketHomeMerchant

class MealTicketHomeMerchantCreator : Parcelable.Creator<MealTicketHomeMerchant> {
    override fun createFromParcel(parcel: Parcel): MealTicketHomeMerchant {
        // An int presence flag is read first: 0 means no button (null), and any other value means
        // a HomeMerchantButton follows, read by its own creator.
        return MealTicketHomeMerchant(
            if (parcel.readInt() == 0) null else HomeMerchantButton.CREATOR.createFromParcel(
                parcel
            )
        )
    }

    override fun newArray(size: Int): Array<MealTicketHomeMerchant?> {
        return arrayOfNulls<MealTicketHomeMerchant>(size)
    }
}
