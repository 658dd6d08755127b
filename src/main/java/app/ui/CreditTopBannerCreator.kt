/*
 * Rebuilds a CreditTopBanner from a Parcel by reading five strings, in the order they were
 * written; any of them may be null.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.milevo.payapp.model.creditinfo.home.CreditTopBanner

class CreditTopBannerCreator : Parcelable.Creator<CreditTopBanner> {
    override fun createFromParcel(parcel: Parcel): CreditTopBanner {
        return CreditTopBanner(
            parcel.readString(), parcel.readString(), parcel.readString(),
            parcel.readString(), parcel.readString()
        )
    }

    override fun newArray(size: Int): Array<CreditTopBanner?> {
        return arrayOfNulls(size)
    }

}
