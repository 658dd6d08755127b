package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.milevo.payapp.menu.sendmoney.main.v3.repository.entity.RecentUsed

/**
 * Parcelable.Creator of RecentUsed: reads the fields in the order writeToParcel writes them; the nested account and
 * phone infos are preceded by a presence flag.
 */
class RecentUsedCreator : Parcelable.Creator<RecentUsed> {
    override fun createFromParcel(parcel: Parcel): RecentUsed {
        val amount = parcel.readLong()
        val accountInfo = if (parcel.readInt() == 0) null else RecentUsed.BankAccountInfo.CREATOR.createFromParcel(parcel)
        val kindCode = parcel.readString()!!
        val name = parcel.readString()!!
        val phoneInfo = if (parcel.readInt() == 0) null else RecentUsed.ReceiverPhoneInfo.CREATOR.createFromParcel(parcel)
        return RecentUsed(amount, accountInfo, kindCode, name, phoneInfo)
    }

    override fun newArray(size: Int): Array<RecentUsed?> = arrayOfNulls(size)
}
