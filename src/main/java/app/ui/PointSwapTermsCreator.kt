/*
 * Rebuilds PointSwapTerms from a parcel by reading two strings in sequence, so they must be read
 * in the order they were written.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable

import com.milevo.payapp.menu.point.swap.model.PointSwapTerms

class PointSwapTermsCreator : Parcelable.Creator<PointSwapTerms> {
    override fun createFromParcel(parcel: Parcel): PointSwapTerms {
        return PointSwapTerms(parcel.readString(), parcel.readString())
    }

    override fun newArray(size: Int): Array<PointSwapTerms?> {
        return arrayOfNulls(size)
    }
}
