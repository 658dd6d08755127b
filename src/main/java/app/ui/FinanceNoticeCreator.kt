/*
 * Rebuilds a FinanceNotice from a parcel laid out as a count followed by that many Notice records,
 * each read in order through Notice.CREATOR.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.milevo.payapp.model.home.financev2.notice.FinanceNotice
import com.milevo.payapp.model.home.financev2.notice.Notice

class FinanceNoticeCreator : Parcelable.Creator<FinanceNotice> {
    override fun createFromParcel(parcel: Parcel): FinanceNotice {
        val count = parcel.readInt()
        val result = ArrayList<Notice>(count)
        var i = 0
        // A negative count makes the ArrayList constructor throw before this loop starts.
        while (i != count) {
            result.add(Notice.CREATOR.createFromParcel(parcel))
            i++
        }
        return FinanceNotice(result)
    }

    /**
     * Returns a null-filled array of the requested size.
     */
    override fun newArray(size: Int): Array<FinanceNotice?> = arrayOfNulls(size)
}
