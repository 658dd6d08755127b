/*
 * Rebuilds a Banner from a Parcel by reading nine strings in sequence, which must match the order
 * they were written; newArray returns a null-filled array of the requested size.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.ixdatro.payco.entity.appapi.Banner

class BannerCreator : Parcelable.Creator<Banner> {
    override fun newArray(size: Int): Array<Banner?> {
        return arrayOfNulls(size)
    }

    override fun createFromParcel(parcel: Parcel): Banner {
        return Banner(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )
    }
}
