/*
 * Rebuilds a FinanceTipHeader from a Parcel by reading three strings in order, which must match
 * the order they were written in.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.milevo.payapp.model.home.financev2.tip.FinanceTipHeader

class FinanceTipHeaderCreator : Parcelable.Creator<FinanceTipHeader> {
    override fun createFromParcel(parcel: Parcel) = FinanceTipHeader(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )
    override fun newArray(size: Int) = arrayOfNulls<FinanceTipHeader>(size)
}
