/*
 * Parcelable creator that rebuilds an FdsMessage from three strings read in sequence.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.milevo.payapp.menu.sendmoney.main.v3.repository.entity.FdsMessage

class FdsMessageCreator : Parcelable.Creator<FdsMessage> {
    override fun createFromParcel(source: Parcel) =
        FdsMessage(source.readString()!!, source.readString()!!, source.readString()!!)

    override fun newArray(size: Int): Array<FdsMessage?> = arrayOfNulls(size)
}
