/*
 * Rebuilds a BadgeInfo from a Parcel by reading two strings in a fixed order, which must match the
 * order they were written, and supplies null-filled arrays.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable

class BadgeInfoCreator : Parcelable.Creator<LoanProductResponse.Product.BadgeInfo?> {
    override fun createFromParcel(parcel: Parcel): LoanProductResponse.Product.BadgeInfo {
        return LoanProductResponse.Product.BadgeInfo(
            parcel.readString(),
            parcel.readString()
        )
    }

    override fun newArray(i: Int): Array<LoanProductResponse.Product.BadgeInfo?> {
        return arrayOfNulls(i)
    }
}
