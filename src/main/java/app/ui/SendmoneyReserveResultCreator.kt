/*
 * Rebuilds CheckTimeSendmoneyReserveResult from a parcel by reading two ints and ten strings by
 * position, in constructor order.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.milevo.payapp.menu.sendmoney.main.v3.repository.entity.CheckTimeSendmoneyReserveResult

class SendmoneyReserveResultCreator : Parcelable.Creator<CheckTimeSendmoneyReserveResult> {
    override fun createFromParcel(parcel: Parcel): CheckTimeSendmoneyReserveResult {
        // Each !! read throws NullPointerException if the parcel holds null there. The five
        // strings read without !! may be null.
        return CheckTimeSendmoneyReserveResult(parcel.readString()!!, parcel.readInt(), parcel.readString()!!, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readInt())
    }

    override fun newArray(i: Int): Array<CheckTimeSendmoneyReserveResult?> {
        return arrayOfNulls(i)
    }
}
