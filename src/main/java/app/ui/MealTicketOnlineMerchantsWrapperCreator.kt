/*
 * Rebuilds a MealTicketOnlineMerchantsWrapper from a Parcel by reading a count, then that many
 * OnlineMerchant entries through OnlineMerchant.CREATOR, and wrapping the resulting list.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable

import com.milevo.payapp.model.mealticket.MealTicketOnlineMerchantsWrapper
import com.milevo.payapp.model.mealticket.OnlineMerchant

class MealTicketOnlineMerchantsWrapperCreator : Parcelable.Creator<MealTicketOnlineMerchantsWrapper> {
    override fun createFromParcel(parcel: Parcel): MealTicketOnlineMerchantsWrapper {
        val size = parcel.readInt()
        val list = ArrayList<OnlineMerchant>(size)
        var i = 0
        // Entries must be read in the same order and number they were written; a count of 0 skips
        // the loop and wraps an empty list.
        while (i != size) {
            val creator = OnlineMerchant.CREATOR
            list.add(creator.createFromParcel(parcel))
            i++
        }
        return MealTicketOnlineMerchantsWrapper(list)
    }

    override fun newArray(size: Int): Array<MealTicketOnlineMerchantsWrapper?> {
        return arrayOfNulls(size)
    }
}
