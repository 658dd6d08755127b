/*
 * Rebuilds a LoginWebViewLoadUrl from a Parcel: a string first, then an int turned into a Boolean,
 * where any non-zero value means true.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.ixdatro.payco.login.model.LoginWebViewLoadUrl

internal class LoginWebViewLoadUrlCreator : Parcelable.Creator<LoginWebViewLoadUrl> {
    override fun createFromParcel(source: Parcel): LoginWebViewLoadUrl {
        return LoginWebViewLoadUrl(
            source.readString(),
            (source.readInt() != 0)
        )
    }
    override fun newArray(size: Int): Array<LoginWebViewLoadUrl?> {
        return arrayOfNulls(size)
    }
}
