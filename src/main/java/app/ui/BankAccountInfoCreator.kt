package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.milevo.payapp.menu.sendmoney.main.v3.repository.entity.RecentUsed

/** Parcelable.Creator of RecentUsed.BankAccountInfo: reads the fields in the order writeToParcel writes them. */
class BankAccountInfoCreator : Parcelable.Creator<RecentUsed.BankAccountInfo> {
    override fun createFromParcel(parcel: Parcel): RecentUsed.BankAccountInfo = RecentUsed.BankAccountInfo(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0
    )

    override fun newArray(size: Int): Array<RecentUsed.BankAccountInfo?> = arrayOfNulls(size)
}
