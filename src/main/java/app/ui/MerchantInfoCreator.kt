/*
 * Rebuilds HomeNewMerchantInfo objects from a Parcel and allocates arrays of them, as the
 * Parcelable contract requires.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.ixdatro.payco.mealticket.home.model.HomeNewMerchantInfo

class MerchantInfoCreator : Parcelable.Creator<HomeNewMerchantInfo> {
    override fun createFromParcel(parcel: Parcel): HomeNewMerchantInfo {
        // Reads five strings in sequence, so they must have been written in this same order and
        // count.
        return HomeNewMerchantInfo(
            parcel.readString(), parcel.readString(), parcel.readString(),
            parcel.readString(), parcel.readString()
        )
    }
    override fun newArray(size: Int): Array<HomeNewMerchantInfo?> = arrayOfNulls(size)
}
