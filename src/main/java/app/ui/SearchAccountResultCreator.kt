/*
 * Rebuilds an account search result from a Parcel. It reads fields in a fixed order that must
 * match the order they were written, including a nested message read inline.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.milevo.payapp.menu.sendmoney.main.v3.repository.entity.FdsMessage
import com.milevo.payapp.menu.sendmoney.main.v3.repository.entity.SearchAccountResult

class SearchAccountResultCreator : Parcelable.Creator<SearchAccountResult> {
    override fun createFromParcel(parcel: Parcel): SearchAccountResult {
        // The first three strings are required: a null read throws via !!. The int before the
        // message is a presence flag, where 0 means null and anything else means the nested
        // creator reads the message at this position. The final int becomes a boolean, true for
        // any nonzero value.
        return SearchAccountResult(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else FdsMessage.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            parcel.readString(),
            parcel.readLong(),
            parcel.readString(),
            parcel.readInt() != 0
        )
    }

    override fun newArray(size: Int): Array<SearchAccountResult?> {
        // Returns an array of nulls, as Parcelable.Creator expects.
        return arrayOfNulls(size)
    }
}
