/*
 * Rebuilds a ShortSsulBanner from a parcel by reading four strings in turn; this read order must
 * match the order in which they were written.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable

import com.milevo.payapp.model.home.financev2.shortssul.ShortSsulBanner

class ShortSsulBannerCreator : Parcelable.Creator<ShortSsulBanner> {
    override fun createFromParcel(parcel: Parcel): ShortSsulBanner {
        return ShortSsulBanner(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )
    }

    override fun newArray(size: Int): Array<ShortSsulBanner?> {
        // Slots stay null until the framework fills them.
        return arrayOfNulls(size)
    }
}
