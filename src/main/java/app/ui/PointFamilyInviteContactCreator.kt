/*
 * Rebuilds PointFamilyInviteEncContact from a Parcel by reading two strings in sequence, so their
 * order decides which constructor argument each string becomes.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.ixdatro.payco.point.family.invite.model.PointFamilyInviteEncContact

class PointFamilyInviteContactCreator : Parcelable.Creator<PointFamilyInviteEncContact> {
    override fun createFromParcel(source: Parcel): PointFamilyInviteEncContact {
        // A null string read from the parcel becomes an empty string, so the constructor never
        // receives null.
        return PointFamilyInviteEncContact(
            source.readString() ?: "",
            source.readString() ?: "",
        )
    }

    override fun newArray(size: Int): Array<PointFamilyInviteEncContact?> {
        return arrayOfNulls(size)
    }
}
