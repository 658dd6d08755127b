/*
 * Rebuilds NationalSecretaryTermsInfo objects from a Parcel for Android's Parcelable mechanism.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.milevo.payapp.menu.invoice.main.model.v2.nationalsecretary.NationalSecretaryTermsInfo

class NationalSecretaryTermsCreator : Parcelable.Creator<NationalSecretaryTermsInfo> {
    override fun createFromParcel(parcel: Parcel): NationalSecretaryTermsInfo {
        // Reads must match the order the writer used: termsType first, then termsPubVer.
        return NationalSecretaryTermsInfo(
            termsType = parcel.readString(),
            termsPubVer = parcel.readString(),
        )
    }
    override fun newArray(size: Int): Array<NationalSecretaryTermsInfo?> {
        return arrayOfNulls(size)
    }
}
