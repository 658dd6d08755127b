/*
 * Rebuilds a PointSwapFail from a Parcel by reading two strings in sequence, so their order must
 * match how the object was written.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.milevo.payapp.menu.point.swap.model.PointSwapFail

class PointSwapFailCreator : Parcelable.Creator<PointSwapFail> {
    override fun createFromParcel(parcel: Parcel): PointSwapFail {
        return PointSwapFail(parcel.readString(), parcel.readString())
    }

    override fun newArray(size: Int): Array<PointSwapFail?> {
        return arrayOfNulls(size)
    }
}
