/*
 * Rebuilds a PointFamilyMasterInfo from a Parcel by reading an int count, then a flag-guarded
 * linked account, then a flag-guarded member list. The read order must match the writer exactly,
 * because each nullable part is preceded by an int in which zero means null.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.ixdatro.payco.point.family.master.model.PointFamilyMasterInfo
import com.ixdatro.payco.point.family.master.model.PointFamilyMasterInfoLinkedAccount
import com.ixdatro.payco.point.family.master.model.PointFamilyMasterMemberInfo

class PointFamilyMasterInfoCreator : Parcelable.Creator<PointFamilyMasterInfo> {

    override fun createFromParcel(source: Parcel): PointFamilyMasterInfo {
        val sealedInfoCount = source.readInt()
        // A zero flag means no linked account was written, so no account data follows.
        val linkedAccount = if (source.readInt() == 0) {
            null
        } else {
            PointFamilyMasterInfoLinkedAccount.CREATOR.createFromParcel(source)
        }
        val memberInfoList = if (source.readInt() == 0) {
            null
        } else {
            // The list size comes before its elements, and a count of 0 gives an empty list rather
            // than null.
            val count = source.readInt()
            val list = ArrayList<PointFamilyMasterMemberInfo>(count)
            for (i in 0 until count) {
                list.add(PointFamilyMasterMemberInfo.CREATOR.createFromParcel(source))
            }
            list
        }

        return PointFamilyMasterInfo(
            sealedInfoCount,
            linkedAccount,
            memberInfoList
        )
    }

    override fun newArray(size: Int): Array<PointFamilyMasterInfo?> = arrayOfNulls<PointFamilyMasterInfo>(size)
}
