/*
 * Parcelable creator that rebuilds UserReportInduceInfo from the parcel.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.milevo.payapp.model.home.financev2.usagereport.UserReportInduceInfo

class UserReportInduceInfoCreator : Parcelable.Creator<UserReportInduceInfo> {
    override fun createFromParcel(parcel: Parcel): UserReportInduceInfo? {
        // Reads exactly one string, so the writing side must write one matching string.
        return UserReportInduceInfo(
            parcel.readString()
        )
    }

    override fun newArray(i: Int): Array<UserReportInduceInfo?> {
        return arrayOfNulls(i)
    }
}
