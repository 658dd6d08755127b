/*
 * Rebuilds a PointFamilyMemberInfo from a Parcel by reading its fields in a fixed sequence. That
 * sequence must match the order used when writing, or every later read goes wrong. Each nullable
 * nested object and each list is preceded by an int flag, where 0 means null. A list then has its
 * size, followed by that many elements built by the element type's CREATOR.
 */
package app.ui

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.ixdatro.payco.point.family.input.model.PointFamilyInputTransferInfo
import com.ixdatro.payco.point.family.intro.PointFamilyTerm
import com.ixdatro.payco.point.family.member.model.PointFamilyMemberInfo
import com.ixdatro.payco.point.family.member.model.PointFamilyMemberUnder18Term

class PointFamilyMemberInfoCreator : Parcelable.Creator<PointFamilyMemberInfo> {
    override fun createFromParcel(parcel: Parcel): PointFamilyMemberInfo {
        // The first value in the parcel is a long and becomes the first constructor argument.
        val result = parcel.readLong()
        val readString = parcel.readString()
        // A flag of 0 yields null and skips the nested read. Any other value reads a
        // PointFamilyInputTransferInfo in place.
        val pointFamilyInputTransferInfo = if (parcel.readInt() == 0) null else parcelableCreator<PointFamilyInputTransferInfo>().createFromParcel(parcel)
        val readString2 = parcel.readString()
        val readString3 = parcel.readString()
        val readString4 = parcel.readString()
        val readString5 = parcel.readString()
        val readString6 = parcel.readString()
        var arrayList = if (parcel.readInt() == 0) {
            null
        } else {
            // The size read here sets how many term records follow. For example, a size of 2
            // triggers two createFromParcel calls.
            val size = parcel.readInt()
            val createTypedArrayList = java.util.ArrayList<PointFamilyTerm>(size)
            for (i in 0 until size) {
                createTypedArrayList.add(PointFamilyTerm.CREATOR.createFromParcel(parcel))
            }
            createTypedArrayList
        }
        val readString7 = parcel.readString()
        val arrayList2 = if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            val createTypedArrayList = java.util.ArrayList<PointFamilyMemberUnder18Term>(size)
            for (i in 0 until size) {
                createTypedArrayList.add(PointFamilyMemberUnder18Term.CREATOR.createFromParcel(parcel))
            }
            createTypedArrayList
        }
        // The final string is read inside the argument list, after both lists, so it still comes
        // last in the parcel sequence.
        return PointFamilyMemberInfo(result, readString, pointFamilyInputTransferInfo, readString2, readString3, readString4, readString5, readString6, arrayList, readString7, arrayList2, parcel.readString())
    }

    /**
     * Returns an array of the requested length filled with nulls, as Parcelable.Creator requires.
     */
    override fun newArray(size: Int): Array<PointFamilyMemberInfo?> {
        return arrayOfNulls(size)
    }
}
