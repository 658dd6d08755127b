/*
 * Rebuilds a Header from a parcel by reading an int, a string, then an int taken as true when
 * nonzero, in the order they were written.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.milevo.payapp.util.loginbridgesession.Header

class HeaderCreator : Parcelable.Creator<Header> {
    override fun createFromParcel(source: Parcel): Header {
        return Header(source.readInt(), source.readString(), source.readInt() != 0)
    }

    override fun newArray(size: Int): Array<Header?> {
        return arrayOfNulls(size)
    }
}
