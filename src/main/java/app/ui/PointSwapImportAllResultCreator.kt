/*
 * Rebuilds a PointSwapImportAllRegisterResult from a Parcel by reading, in order, two strings, an
 * item count and that many PointSwapRequestInfo entries. The writing side must use the same order
 * and types.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.milevo.payapp.menu.point.swap.model.PointSwapImportAllRegisterResult
import com.milevo.payapp.menu.point.swap.model.PointSwapRequestInfo

class PointSwapImportAllResultCreator : Parcelable.Creator<PointSwapImportAllRegisterResult> {
    override fun createFromParcel(parcel: Parcel): PointSwapImportAllRegisterResult {
        val successCount = parcel.readString()
        val failedCount = parcel.readString()
        val size = parcel.readInt()
        val requestInfos = ArrayList<PointSwapRequestInfo>(size)
        for (i in 0 until size) {
            // Each entry is read by PointSwapRequestInfo.CREATOR straight from the same parcel, so
            // the entries must directly follow the count.
            requestInfos.add(PointSwapRequestInfo.CREATOR.createFromParcel(parcel))
        }

        return PointSwapImportAllRegisterResult(successCount, failedCount, requestInfos)
    }

    override fun newArray(size: Int): Array<PointSwapImportAllRegisterResult?> {
        // All slots start as null, as Parcelable.Creator expects.
        return arrayOfNulls(size)
    }
}
