/*
 * Rebuilds an IssueBridgeLoginSessionByToken from a Parcel, reading an optional header and then an
 * optional session.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.milevo.payapp.util.loginbridgesession.Header
import com.milevo.payapp.util.loginbridgesession.IssueBridgeLoginSession
import com.milevo.payapp.util.loginbridgesession.IssueBridgeLoginSessionByToken

class IssueBridgeLoginSessionByTokenCreator : Parcelable.Creator<IssueBridgeLoginSessionByToken> {
    override fun createFromParcel(parcel: Parcel): IssueBridgeLoginSessionByToken {
        // Each part is preceded by an int flag: nonzero means that part's creator reads it next,
        // and zero gives null. The order must match the write order.
        return IssueBridgeLoginSessionByToken(if (parcel.readInt() != 0) Header.CREATOR.createFromParcel(parcel) else null, if (parcel.readInt() != 0) IssueBridgeLoginSession.CREATOR.createFromParcel(parcel) else null)
    }

    override fun newArray(size: Int): Array<IssueBridgeLoginSessionByToken?> {
        return arrayOfNulls(size)
    }
}
