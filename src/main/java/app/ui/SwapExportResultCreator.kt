/*
 * Parcelable creator that rebuilds RefundResponse.Result through its Parcel constructor and
 * allocates null-filled arrays.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable

internal class SwapExportResultCreator : Parcelable.Creator<RefundResponse.Result> {
    override fun createFromParcel(parcel: Parcel): RefundResponse.Result =
        RefundResponse.Result(parcel)
    override fun newArray(size: Int): Array<RefundResponse.Result?> = arrayOfNulls(size)
}
