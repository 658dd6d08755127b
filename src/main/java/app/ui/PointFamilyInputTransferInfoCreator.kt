/*
 * Parcelable.Creator that rebuilds PointFamilyInputTransferInfo from a Parcel and allocates arrays
 * of it.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.ixdatro.payco.point.family.input.model.PointFamilyInputTransferInfo

class PointFamilyInputTransferInfoCreator :Parcelable.Creator<PointFamilyInputTransferInfo>{
    private fun createArray(vararg args: Any?): Any? {
        // Every slot starts as null, as newArray is expected to return.
        return Array<PointFamilyInputTransferInfo?>(args[0] as Int) { null }
    }

    private fun createFromSource(vararg args: Any?): Any? {
        // Reads a String, an Int, then a Long in that order. The writing side must write the same
        // fields in the same order, or the values come back shifted or wrong.
        return PointFamilyInputTransferInfo(
            (args[0] as Parcel).readString(),
            (args[0] as Parcel).readInt(),
            (args[0] as Parcel).readLong()
        )
    }

    override fun createFromParcel(source: Parcel): PointFamilyInputTransferInfo {
        return createFromSource(source) as PointFamilyInputTransferInfo
    }

    override fun newArray(size: Int): Array<PointFamilyInputTransferInfo?> {
        return createArray(size) as Array<PointFamilyInputTransferInfo?>
    }
}
