/*
 * Parcelable creator that rebuilds AmountState.TimeCheck from a Parcel by reading five nullable
 * strings.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable

object TimeCheckCreator : Parcelable.Creator<AmountState.TimeCheck> {
    /**
     * Parcel values are positional, so these reads must match the write order field for field.
     */
    override fun createFromParcel(`in`: Parcel): AmountState.TimeCheck {
        return AmountState.TimeCheck(
            `in`.readString(),
            `in`.readString(),
            `in`.readString(),
            `in`.readString(),
            `in`.readString()
        )
    }

    override fun newArray(size: Int): Array<AmountState.TimeCheck?> {
        return arrayOfNulls(size)
    }
}
