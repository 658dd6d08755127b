/*
 * Parcelable creator that rebuilds TrackingParams from a parcel and allocates arrays of it.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.milevo.payapp.model.home.financev2.products.TrackingParams

internal class TrackingParamsCreator : Parcelable.Creator<TrackingParams> {
    /**
     * Reads five strings in a fixed order, which must match the order they were written; any of
     * them may be null.
     */
    override fun createFromParcel(source: Parcel): TrackingParams = TrackingParams(
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString()
    )

    /**
     * Every slot starts as null until the caller fills it.
     */
    override fun newArray(size: Int): Array<TrackingParams?> = arrayOfNulls(size)
}
