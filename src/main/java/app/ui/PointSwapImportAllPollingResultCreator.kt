/*
 * Parcelable creator that rebuilds a PointSwapImportAllPollingResult. It reads, in order, a status
 * code string, an amount text string, an optional success list and an optional fail list. A null
 * status code is replaced with an empty string, while the amount text may stay null.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.milevo.payapp.menu.point.swap.model.PointSwapFail
import com.milevo.payapp.menu.point.swap.model.PointSwapImportAllPollingResult
import com.milevo.payapp.menu.point.swap.model.PointSwapSuccess

class PointSwapImportAllPollingResultCreator : Parcelable.Creator<PointSwapImportAllPollingResult> {
    override fun createFromParcel(parcel: Parcel): PointSwapImportAllPollingResult {
        val statusCode = parcel.readString() ?: ""
        val amountText = parcel.readString()
        // Each list is preceded by an int flag. A flag of 0 means the list is null. Any other flag
        // is followed by a size, and that many items are read with the element's CREATOR. For
        // example, flag 1 with size 2 reads two PointSwapSuccess entries, and flag 1 with size 0
        // gives an empty list rather than null.
        val successList = if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            ArrayList<PointSwapSuccess>(size).apply {
                repeat(size) { add(PointSwapSuccess.CREATOR.createFromParcel(parcel)) }
            }
        }
        val failList = if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            ArrayList<PointSwapFail>(size).apply {
                repeat(size) { add(PointSwapFail.CREATOR.createFromParcel(parcel)) }
            }
        }
        return PointSwapImportAllPollingResult(statusCode, amountText, successList, failList)
    }

    override fun newArray(size: Int): Array<PointSwapImportAllPollingResult?> {
        return arrayOfNulls(size)
    }
}
