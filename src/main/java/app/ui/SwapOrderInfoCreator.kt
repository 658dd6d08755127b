/*
 * Rebuilds ExportSwapOrderInfo objects from a Parcel by reading two strings.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable

import com.milevo.payapp.menu.point.swap.model.ExportSwapOrderInfo

class SwapOrderInfoCreator : Parcelable.Creator<ExportSwapOrderInfo> {
    override fun createFromParcel(parcel: Parcel): ExportSwapOrderInfo {
        // The strings are read in constructor order, so they must be written in that same order,
        // and either may come back null.
        return ExportSwapOrderInfo(parcel.readString(), parcel.readString())
    }

    override fun newArray(size: Int): Array<ExportSwapOrderInfo?> {
        // The new array starts filled with nulls.
        return arrayOfNulls(size)
    }
}
