/*
 * Rebuilds a PaycoHomeMenuInfo from a Parcel by reading its menu entries with HomeMenu's own
 * creator, and creates nullable arrays for it.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.milevo.payapp.model.home.HomeMenu
import com.milevo.payapp.model.home.PaycoHomeMenuInfo

class PaycoHomeMenuInfoCreator : Parcelable.Creator<PaycoHomeMenuInfo> {
    override fun createFromParcel(parcel: Parcel): PaycoHomeMenuInfo {
        // The read order must mirror the write order: two single entries, then each list as an int
        // count followed by that many entries.
        val selectedTab = HomeMenu.CREATOR.createFromParcel(parcel)
        val selectedPersonalizedTab = HomeMenu.CREATOR.createFromParcel(parcel)
        // A count of 3 reads the next three entries in order, and a count of 0 gives an empty
        // list.
        val tabs = List(parcel.readInt()) { HomeMenu.CREATOR.createFromParcel(parcel) }
        val personalizedTabs = List(parcel.readInt()) { HomeMenu.CREATOR.createFromParcel(parcel) }
        return PaycoHomeMenuInfo(selectedTab, selectedPersonalizedTab, tabs, personalizedTabs)
    }

    override fun newArray(size: Int): Array<PaycoHomeMenuInfo?> = arrayOfNulls(size)
}
