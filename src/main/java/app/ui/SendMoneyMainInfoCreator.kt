/*
 * Parcelable.Creator that rebuilds SendMoneyMainInfo from a Parcel and allocates typed arrays for
 * it.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.ixdatro.domain.test.model.SendMoneyMainInfo

class SendMoneyMainInfoCreator : Parcelable.Creator<SendMoneyMainInfo> {
    override fun createFromParcel(parcel: Parcel): SendMoneyMainInfo {
        // Reads two strings in the order the parcel was written; either may be null.
        return SendMoneyMainInfo(parcel.readString(), parcel.readString())
    }

    override fun newArray(size: Int): Array<SendMoneyMainInfo?> {
        return arrayOfNulls(size)
    }
}
