/*
 * Rebuilds HomeOnlineMerchant objects from a Parcel by reading three strings in turn, so whatever
 * writes the parcel must write the same three strings in that order.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.ixdatro.payco.mealticket.home.model.HomeOnlineMerchant

class HomeOnlineMerchantCreator : Parcelable.Creator<HomeOnlineMerchant> {
    override fun createFromParcel(parcel: Parcel): HomeOnlineMerchant {
        return HomeOnlineMerchant(parcel.readString(), parcel.readString(), parcel.readString())
    }

    override fun newArray(i: Int): Array<HomeOnlineMerchant?> {
        return arrayOfNulls(i)
    }
}
