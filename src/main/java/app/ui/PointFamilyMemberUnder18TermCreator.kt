/*
 * Rebuilds PointFamilyMemberUnder18Term from a Parcel by reading two nullable strings, in the same
 * order they must have been written. newArray returns the null-filled array that Parcelable
 * expects.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.ixdatro.payco.point.family.member.model.PointFamilyMemberUnder18Term

class PointFamilyMemberUnder18TermCreator :
    Parcelable.Creator<PointFamilyMemberUnder18Term> {
    override fun createFromParcel(parcel: Parcel): PointFamilyMemberUnder18Term {
        return PointFamilyMemberUnder18Term(
            parcel.readString(),
            parcel.readString()
        )
    }

    override fun newArray(size: Int): Array<PointFamilyMemberUnder18Term?> {
        return arrayOfNulls(size)
    }
}
