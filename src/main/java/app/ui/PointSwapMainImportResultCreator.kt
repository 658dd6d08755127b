/*
 * Rebuilds a PointSwapMainImportResult from a Parcel by reading its fields in a fixed order, which
 * must match the order in which they were written.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.milevo.payapp.menu.point.swap.model.Notice
import com.milevo.payapp.menu.point.swap.model.PointPartner
import com.milevo.payapp.menu.point.swap.model.PointSwapMainImportResult

class PointSwapMainImportResultCreator : Parcelable.Creator<PointSwapMainImportResult> {
    override fun createFromParcel(parcel: Parcel): PointSwapMainImportResult {
        // A zero int marks an absent notice, and any other value means a Notice follows in the
        // parcel.
        val notice = if (parcel.readInt() == 0) null else Notice.CREATOR.createFromParcel(parcel)
        // The partner count comes before the partners, and a negative count makes the ArrayList
        // constructor throw.
        val size = parcel.readInt()
        val list = ArrayList<PointPartner>(size)
        repeat(size) {
            list.add(PointPartner.CREATOR.createFromParcel(parcel))
        }
        return PointSwapMainImportResult(notice, list)
    }

    override fun newArray(size: Int): Array<PointSwapMainImportResult?> {
        // Parcelable.Creator requires this for typed arrays, and every slot starts as null.
        return arrayOfNulls(size)
    }
}
