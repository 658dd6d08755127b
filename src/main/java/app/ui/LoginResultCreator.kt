/*
 * Rebuilds LoginResult objects from a Parcel as two booleans, each stored as an int.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable

import com.ixdatro.payco.login.model.LoginResult

class LoginResultCreator : Parcelable.Creator<LoginResult> {

    override fun createFromParcel(parcel: Parcel): LoginResult {
        // Nonzero means true, and the read order must match the write order.
        val first = parcel.readInt() != 0
        val second = parcel.readInt() != 0
        return LoginResult(first, second)
    }

    override fun newArray(size: Int): Array<LoginResult?> {
        return arrayOfNulls(size)
    }
}
