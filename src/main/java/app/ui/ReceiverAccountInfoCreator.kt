/*
 * Rebuilds RecentUsed.ReceiverAccountInfo objects from a Parcel and allocates arrays of them. Each
 * Creator method passes a selector to dispatchCase and casts the result; remainder 2250 reads an
 * object and 7491 creates an array.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.milevo.payapp.menu.sendmoney.main.v3.repository.entity.RecentUsed

/**
 * RecentUsed.ReceiverAccountInfo 의 Parcelable.Creator.
 */
class ReceiverAccountInfoCreator : Parcelable.Creator<RecentUsed.ReceiverAccountInfo> {
    
    override fun createFromParcel(parcel: Parcel): RecentUsed.ReceiverAccountInfo {
        return dispatchCase(802830, parcel) as RecentUsed.ReceiverAccountInfo
    }
    
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<RecentUsed.ReceiverAccountInfo?> =
        dispatchCase(516951, size) as Array<RecentUsed.ReceiverAccountInfo?>

    private fun dispatchCase(i: Int, vararg os: Any?): Any? {
        when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            2250 -> {
                val parcel = os[0] as Parcel
                // Reads five strings, then an int turned into a Boolean (any nonzero value is
                // true, 0 is false), then two strings. This must mirror the write order exactly.
                return RecentUsed.ReceiverAccountInfo(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString()
                )
            }
            // Returns a null-filled array of the requested size, as newArray requires.
            7491 -> return arrayOfNulls<RecentUsed.ReceiverAccountInfo>(os[0] as Int)
            else -> return null
        }
    }

    fun dispatch(i: Int, vararg os: Any?): Any? = dispatchCase(i, *os)
}
