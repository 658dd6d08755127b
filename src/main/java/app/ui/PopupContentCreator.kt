/*
 * Parcelable creator that rebuilds PaycoMainFloatingPopupContent from a Parcel and allocates
 * arrays for it.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable

import com.milevo.payapp.model.home.popup.PaycoMainFloatingPopupContent

class PopupContentCreator : Parcelable.Creator<PaycoMainFloatingPopupContent> {
    override fun createFromParcel(parcel: Parcel): PaycoMainFloatingPopupContent {
        // Reads nine strings in sequence; they must be in the order they were written, or values
        // land in the wrong constructor parameters.
        return PaycoMainFloatingPopupContent(
            parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
            parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString()
        )
    }

    /**
     * Returns an array of the requested size with every slot null.
     */
    override fun newArray(size: Int): Array<PaycoMainFloatingPopupContent?> {
        return arrayOfNulls(size)
    }
}
