/*
 * Parcelable creator that rebuilds a RecentUsed.ReceiverPhoneInfo from a Parcel.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.milevo.payapp.menu.sendmoney.main.v3.repository.entity.RecentUsed

internal class RecentUsedReceiverPhoneInfoCreator : Parcelable.Creator<RecentUsed.ReceiverPhoneInfo> {
    /**
     * Two strings are read in sequence as the first and second constructor arguments, and a null
     * read makes !! throw.
     */
    override fun createFromParcel(parcel: Parcel): RecentUsed.ReceiverPhoneInfo = RecentUsed.ReceiverPhoneInfo(parcel.readString()!!, parcel.readString()!!)
    override fun newArray(size: Int): Array<RecentUsed.ReceiverPhoneInfo?> = arrayOfNulls(size)
}
