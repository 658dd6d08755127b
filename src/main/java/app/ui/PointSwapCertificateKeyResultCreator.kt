/*
 * Rebuilds a PointSwapCertificateKeyResult from a Parcel holding a single string.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable

import com.milevo.payapp.menu.point.swap.model.PointSwapCertificateKeyResult

class PointSwapCertificateKeyResultCreator : Parcelable.Creator<PointSwapCertificateKeyResult> {
    override fun createFromParcel(parcel: Parcel): PointSwapCertificateKeyResult {
        // A null string in the parcel makes the !! throw NullPointerException.
        return PointSwapCertificateKeyResult(parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<PointSwapCertificateKeyResult?> {
        return arrayOfNulls(size)
    }
}
