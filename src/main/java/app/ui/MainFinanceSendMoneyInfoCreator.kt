/*
 * Rebuilds the send-money info from a parcel: one string, then three ints turned into booleans
 * where any nonzero value means true.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.milevo.payapp.model.home.finance.PaycoMainFinanceSendMoneyInfo

class MainFinanceSendMoneyInfoCreator : Parcelable.Creator<PaycoMainFinanceSendMoneyInfo> {

    /**
     * Reads must follow the order the fields were written in; for example, ints 1, 0, 5 give true,
     * false, true.
     */
    override fun createFromParcel(inParcel: Parcel): PaycoMainFinanceSendMoneyInfo = PaycoMainFinanceSendMoneyInfo(
        inParcel.readString(),
        inParcel.readInt() != 0,
        inParcel.readInt() != 0,
        inParcel.readInt() != 0
    )

    override fun newArray(size: Int): Array<PaycoMainFinanceSendMoneyInfo?> = arrayOfNulls(size)
}
