/*
 * Rebuilds WelfarePhysicalCardInfo from a Parcel by reading four strings in sequence, an order
 * that must match how they were written; newArray returns an array filled with nulls.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.milevo.payapp.model.mealticket.WelfarePhysicalCardInfo

class WelfarePhysicalCardInfoCreator : Parcelable.Creator<WelfarePhysicalCardInfo> {
    override fun createFromParcel(parcel: Parcel): WelfarePhysicalCardInfo {
        return WelfarePhysicalCardInfo(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )
    }

    override fun newArray(size: Int): Array<WelfarePhysicalCardInfo?> {
        return arrayOfNulls(size)
    }
}
