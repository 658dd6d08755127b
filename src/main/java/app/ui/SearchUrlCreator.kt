/*
 * Rebuilds SearchUrl from a Parcel by reading two strings, dbUrl then originalUrl; this read order
 * must match the order SearchUrl writes them.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.milevo.payapp.menu.invoice.main.model.v2.sudo.SearchUrl

class SearchUrlCreator : Parcelable.Creator<SearchUrl> {

    override fun createFromParcel(parcel: Parcel): SearchUrl {
        val dbUrl = parcel.readString()
        val originalUrl = parcel.readString()
        return SearchUrl(dbUrl, originalUrl)
    }

    /**
     * Returns size null slots for the framework to fill.
     */
    override fun newArray(size: Int): Array<SearchUrl?> {
        return arrayOfNulls(size)
    }
}
