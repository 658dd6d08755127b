/*
 * Reads a ShortSsul back from a parcel: first an optional header, then a counted list of banners.
 * Each part is read by its own CREATOR.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.milevo.payapp.model.home.financev2.shortssul.ShortSsul
import com.milevo.payapp.model.home.financev2.shortssul.ShortSsulBanner
import com.milevo.payapp.model.home.financev2.shortssul.ShortSsulHeader

class ShortSsulCreator: Parcelable.Creator<ShortSsul> {
    override fun createFromParcel(source: Parcel): ShortSsul {
        // An int of 0 marks a missing header; any other value means the header's fields follow.
        val shortSsulHeader = if (source.readInt() == 0) null
            else ShortSsulHeader.CREATOR.createFromParcel(source)
        // The banner count comes before the banners, so a count of 0 gives an empty list.
        val size = source.readInt()
        val list = ArrayList<ShortSsulBanner>(size)
        for (i in 0 until size) {
            list.add(ShortSsulBanner.CREATOR.createFromParcel(source))
        }
        return ShortSsul(shortSsulHeader, list)
    }

    override fun newArray(size: Int): Array<ShortSsul?> {
        return arrayOfNulls(size)
    }
}
