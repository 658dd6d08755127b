/*
 * Rebuilds login requests from a parcel and allocates arrays for them, as Android parceling
 * requires.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.ixdatro.payco.login.model.ThirdPartyLoginRequest

class ThirdPartyLoginRequestCreator : Parcelable.Creator<ThirdPartyLoginRequest> {
    override fun createFromParcel(source: Parcel): ThirdPartyLoginRequest {
        // Five strings are read in sequence, so the order they were written in must match exactly.
        return ThirdPartyLoginRequest(
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString()
        )
    }

    override fun newArray(size: Int): Array<ThirdPartyLoginRequest?> {
        return arrayOfNulls(size)
    }
}
