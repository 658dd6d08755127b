/*
 * Rebuilds a PointFamilyHome from a parcel by reading fields in a fixed order: string, long,
 * string, then two optional nested objects.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.ixdatro.payco.point.family.base.model.PointFamilyHome
import com.ixdatro.payco.point.family.master.model.PointFamilyMasterInfo
import com.ixdatro.payco.point.family.member.model.PointFamilyMemberInfo

class PointFamilyHomeCreator : Parcelable.Creator<PointFamilyHome> {
    override fun createFromParcel(parcel: Parcel): PointFamilyHome {
        return PointFamilyHome(
            parcel.readString(),
            parcel.readLong(),
            parcel.readString(),
            when (parcel.readInt()) {
                0 -> null
                else -> PointFamilyMasterInfo.CREATOR.createFromParcel(parcel)
            },
            when (parcel.readInt()) {
                0 -> null
                else -> PointFamilyMemberInfo.CREATOR.createFromParcel(parcel)
            })
    }

    /**
     * Returns size empty slots, all null.
     */
    override fun newArray(size: Int): Array<PointFamilyHome?> {
        val result = arrayOfNulls<PointFamilyHome>(size)
        return result
    }
}
