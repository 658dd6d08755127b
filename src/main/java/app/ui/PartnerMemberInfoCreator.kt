/*
 * Rebuilds partner member info from a Parcel and allocates typed arrays for Android's Parcelable
 * machinery.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.milevo.payapp.menu.point.swap.model.PartnerMemberInfo

class PartnerMemberInfoCreator : Parcelable.Creator<PartnerMemberInfo> {
    override fun createFromParcel(source: Parcel): PartnerMemberInfo {
        // Reads two strings and then an int in that fixed order, so the parcel must be written the
        // same way; any nonzero int becomes true.
        return PartnerMemberInfo(source.readString(), source.readString(), source.readInt() != 0)
    }

    override fun newArray(size: Int): Array<PartnerMemberInfo?> {
        return arrayOfNulls(size)
    }

    // Routes an operation code to the matching member.
    fun dispatch(i: Int, vararg os: Any?): Any? {
        return when (i % (0x586c8949 xor PairingUtil.poll0())) {
            2250 -> createFromParcel(os[0] as Parcel)
            7491 -> newArray(os[0] as Int)
            else -> null
        }
    }
}
