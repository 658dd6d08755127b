/*
 * Parcelable creator for SelectDateResult that reads two strings and then an int, in that order,
 * and treats any nonzero int as true. Because Parcel reads are positional, this order has to match
 * the order used when writing. newArray returns an array of nulls of the requested size.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.milevo.payapp.menu.sendmoney.reserve.view.SendmoneyReserveStartEndTabActivity

class SelectDateResultCreator : Parcelable.Creator<SendmoneyReserveStartEndTabActivity.SelectDateResult> {
    override fun createFromParcel(parcel: Parcel): SendmoneyReserveStartEndTabActivity.SelectDateResult {
        return SendmoneyReserveStartEndTabActivity.SelectDateResult(
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0
        )
    }

    override fun newArray(size: Int): Array<SendmoneyReserveStartEndTabActivity.SelectDateResult?> {
        return arrayOfNulls(size)
    }
}
