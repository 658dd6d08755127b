/*
 * Rebuilds a SearchRealNameResult from a Parcel: first an FdsMessage read with its own creator,
 * then one string. It also allocates arrays of the result type.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.milevo.payapp.menu.sendmoney.main.v3.repository.entity.FdsMessage
import com.milevo.payapp.menu.sendmoney.main.v3.repository.entity.SearchRealNameResult

class SearchRealNameResultCreator : Parcelable.Creator<SearchRealNameResult> {
    public override fun createFromParcel(source: Parcel): SearchRealNameResult {
        // The read order must match the order the fields were written, FdsMessage first and then
        // the string, or the parcel is misread.
        return SearchRealNameResult(FdsMessage.CREATOR.createFromParcel(source), source.readString())
    }

    public override fun newArray(size: Int): Array<SearchRealNameResult?> {
        // Every entry of the returned array starts as null.
        return arrayOfNulls<SearchRealNameResult>(size)
    }
}
