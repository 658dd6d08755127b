/*
 * Rebuilds an IssueBridgeLoginSession from a Parcel and allocates typed arrays for Android's
 * Parcelable machinery.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.milevo.payapp.util.loginbridgesession.IssueBridgeLoginSession

class IssueBridgeLoginSessionCreator : Parcelable.Creator<IssueBridgeLoginSession> {
    override fun createFromParcel(parcel: Parcel): IssueBridgeLoginSession {
        // The two strings are read in the order they were written, and either may come back null.
        return IssueBridgeLoginSession(parcel.readString(), parcel.readString())
    }

    override fun newArray(size: Int): Array<IssueBridgeLoginSession?> {
        return arrayOfNulls(size)
    }
}
