/*
 * Parcelable creator that rebuilds reissue user info by passing the parcel to its constructor, and
 * makes arrays of the requested size filled with nulls.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.milevo.payapp.model.point.card.reissuance.PaycoPointCardReIssueUserInfo

class PaycoPointCardReIssueUserInfoCreator : Parcelable.Creator<PaycoPointCardReIssueUserInfo> {
    override fun createFromParcel(source: Parcel): PaycoPointCardReIssueUserInfo {
        return PaycoPointCardReIssueUserInfo(source)
    }

    override fun newArray(size: Int): Array<PaycoPointCardReIssueUserInfo?> {
        return arrayOfNulls(size)
    }
}
