/*
 * Rebuilds a MealTicketNewMerchantsWrapper from a parcel that holds a merchant count followed by
 * that many merchants, each read in turn through NewMerchant.CREATOR.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.milevo.payapp.model.mealticket.MealTicketNewMerchantsWrapper
import com.milevo.payapp.model.mealticket.NewMerchant

class MealTicketNewMerchantsWrapperCreator : Parcelable.Creator<MealTicketNewMerchantsWrapper> {

    override fun createFromParcel(parcel: Parcel): MealTicketNewMerchantsWrapper {
        // The count must come first; zero gives an empty list, and a negative count makes the
        // ArrayList constructor throw IllegalArgumentException.
        val size = parcel.readInt()
        val merchants = ArrayList<NewMerchant>(size)
        for (i in 0 until size) {
            // Each read advances the parcel position, so merchants come back in written order.
            merchants.add(NewMerchant.CREATOR.createFromParcel(parcel))
        }
        return MealTicketNewMerchantsWrapper(merchants)
    }

    override fun newArray(size: Int): Array<MealTicketNewMerchantsWrapper?> {
        return arrayOfNulls(size)
    }
}
