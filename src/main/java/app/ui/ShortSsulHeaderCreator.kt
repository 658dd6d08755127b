/*
 * Rebuilds ShortSsulHeader objects from a Parcel by reading three strings in sequence, which must
 * match the order they were written; newArray returns a null-filled array of the requested size.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.milevo.payapp.model.home.financev2.shortssul.ShortSsulHeader

class ShortSsulHeaderCreator : Parcelable.Creator<ShortSsulHeader> {
    override fun createFromParcel(parcel: Parcel): ShortSsulHeader {
        return ShortSsulHeader(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )
    }

    override fun newArray(size: Int): Array<ShortSsulHeader?> {
        return arrayOfNulls(size)
    }
}
