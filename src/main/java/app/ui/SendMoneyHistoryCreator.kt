/*
 * Rebuilds PaycoMainFinanceSendMoneyHistory objects from a Parcel for Android's Parcelable
 * mechanism.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable

import com.milevo.payapp.model.home.finance.PaycoMainFinanceSendMoneyBubbleInfo
import com.milevo.payapp.model.home.finance.PaycoMainFinanceSendMoneyHistory

class SendMoneyHistoryCreator : Parcelable.Creator<PaycoMainFinanceSendMoneyHistory?> {
    override fun createFromParcel(source: Parcel): PaycoMainFinanceSendMoneyHistory? {
        // Parcel values must be read in the same order they were written: two strings, then the
        // flag for bubble info.
        return PaycoMainFinanceSendMoneyHistory(
            source.readString(),
            source.readString(),
            if (source.readInt() == 0) null else PaycoMainFinanceSendMoneyBubbleInfo.CREATOR.createFromParcel(
                source
            )
        )
    }

    override fun newArray(size: Int): Array<PaycoMainFinanceSendMoneyHistory?> {
        return arrayOfNulls(size)
    }
}
