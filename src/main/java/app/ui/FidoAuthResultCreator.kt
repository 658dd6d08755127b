/*
 * Rebuilds a FidoAuthResult from a Parcel by reading four strings and one long in a fixed order,
 * which must match the write order. newArray returns an all-null array of the given size.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.ixdatro.payco.auth.passcode.entity.FidoAuthResult

class FidoAuthResultCreator : Parcelable.Creator<FidoAuthResult> {
    override fun createFromParcel(parcel: Parcel): FidoAuthResult {
        return FidoAuthResult(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readLong(),
            parcel.readString()
        )
    }

    override fun newArray(size: Int): Array<FidoAuthResult?> {
        return arrayOfNulls(size)
    }
}
