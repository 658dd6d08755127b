/*
 * Parcelable creator that rebuilds PaycoMainFinanceSendMoneyBubbleInfo from a parcel and allocates
 * typed arrays for parcelled collections.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.milevo.payapp.model.home.finance.PaycoMainFinanceSendMoneyBubbleInfo

class SendMoneyBubbleInfoCreator : Parcelable.Creator<PaycoMainFinanceSendMoneyBubbleInfo> {

    override fun createFromParcel(parcel: Parcel): PaycoMainFinanceSendMoneyBubbleInfo {
        // The two strings are read in constructor-argument order, so the parcel must hold them in
        // that same order.
        return PaycoMainFinanceSendMoneyBubbleInfo(parcel.readString(), parcel.readString())
    }

    override fun newArray(size: Int): Array<PaycoMainFinanceSendMoneyBubbleInfo?> {
        return arrayOfNulls(size)
    }
}
