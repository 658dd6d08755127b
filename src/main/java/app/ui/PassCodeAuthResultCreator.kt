/*
 * Parcelable creator that rebuilds a PassCodeAuthResult from a string, a long and a string read
 * from the parcel.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.ixdatro.payco.auth.passcode.entity.PassCodeAuthResult

class PassCodeAuthResultCreator : Parcelable.Creator<PassCodeAuthResult> {
    override fun createFromParcel(parcel: Parcel): PassCodeAuthResult {
        // Reads must follow the order and types in which the values were written, or later fields
        // come back wrong.
        val accessToken = parcel.readString()
        val token = parcel.readLong()
        val sessionKey = parcel.readString()
        return PassCodeAuthResult(accessToken, token, sessionKey)
    }

    override fun newArray(size: Int): Array<PassCodeAuthResult?> {
        // Returns an array of the requested size filled with nulls.
        return kotlin.arrayOfNulls(size)
    }
}
