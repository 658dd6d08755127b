/*
 * Parcelable creator that rebuilds a PaycoMainFloatingPopup from a Parcel, reading its fields in a
 * fixed order and handing the nested content to that type's own CREATOR.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.milevo.payapp.model.common.dialog.PaycoDialogExposureSpec
import com.milevo.payapp.model.home.popup.PaycoMainFloatingPopup
import com.milevo.payapp.model.home.popup.PaycoMainFloatingPopupContent

class PopupParcelCreator : Parcelable.Creator<PaycoMainFloatingPopup> {
    override fun createFromParcel(parcel: Parcel): PaycoMainFloatingPopup {
        // Reads must match the write order; a null first or third string becomes "", and a missing
        // exposure spec throws NullPointerException.
        return PaycoMainFloatingPopup(
                parcel.readString() ?: "", parcel.readString(), parcel.readString() ?: "",
                PaycoMainFloatingPopupContent.CREATOR.createFromParcel(parcel),
                parcel.readParcelable<PaycoDialogExposureSpec>(PaycoMainFloatingPopup::class.java.classLoader)!!
        )
    }

    override fun newArray(size: Int): Array<PaycoMainFloatingPopup?> {
        return arrayOfNulls(size)
    }
}
