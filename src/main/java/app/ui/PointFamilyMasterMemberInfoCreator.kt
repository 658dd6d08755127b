/*
 * A Parcelable creator that rebuilds PointFamilyMasterMemberInfo objects from a Parcel and
 * allocates arrays of them, with both entry points routed through one selector-driven method.
 * Remainder 2250 reads the fields and remainder 7491 allocates the array. Any other remainder
 * returns null, which makes the non-null casts in createFromParcel and newArray throw.
 */
package app.ui

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.ixdatro.payco.point.family.input.model.PointFamilyInputTransferInfo
import com.ixdatro.payco.point.family.master.model.PointFamilyMasterMemberInfo

class PointFamilyMasterMemberInfoCreator : Parcelable.Creator<PointFamilyMasterMemberInfo> {

    override fun createFromParcel(parcel: Parcel): PointFamilyMasterMemberInfo { return parseOrCreate(196330, parcel) as PointFamilyMasterMemberInfo }

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<PointFamilyMasterMemberInfo?> { return parseOrCreate(128791, size) as Array<PointFamilyMasterMemberInfo?> }

    private fun parseOrCreate(selector: Int, vararg args: Any?): Any? {
        return when (selector % (0x586c8949 xor DispatchKey.value())) {
            2250 -> {
                val parcel = args[0] as Parcel
                // Fields are read in a fixed order: two strings, a long, two strings, then an int
                // flag. This order must match the write order or every later field is misread. A
                // flag of 0 gives a null nested PointFamilyInputTransferInfo; any other value
                // means it follows in the parcel.
                PointFamilyMasterMemberInfo(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcelableCreator<PointFamilyInputTransferInfo>().createFromParcel(parcel),
                )
            }
            // Allocates an array of the requested size with every slot null, as newArray is
            // expected to return.
            7491 -> arrayOfNulls<PointFamilyMasterMemberInfo>(args[0] as Int)
            else -> null
        }
    }

    operator fun invoke(selector: Int, vararg args: Any?): Any? { return parseOrCreate(selector, *args) }
}
