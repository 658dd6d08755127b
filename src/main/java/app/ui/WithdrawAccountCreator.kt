/*
 * Rebuilds a WithdrawAccount from a parcel by reading one long and then four strings.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.milevo.payapp.model.sendmoney.WithdrawAccount

class WithdrawAccountCreator : Parcelable.Creator<WithdrawAccount> {

    override fun createFromParcel(parcel: Parcel): WithdrawAccount {
        // The reads must follow the order the writer used, or the fields end up swapped.
        return WithdrawAccount(parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
    }

    override fun newArray(size: Int): Array<WithdrawAccount?> {
        return arrayOfNulls(size)
    }
}
