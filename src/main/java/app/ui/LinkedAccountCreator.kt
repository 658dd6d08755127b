/*
 * Rebuilds PointFamilyMasterInfoLinkedAccount objects from a Parcel by reading two strings, and
 * supplies arrays of nulls of the requested size.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.ixdatro.payco.point.family.master.model.PointFamilyMasterInfoLinkedAccount

class LinkedAccountCreator : Parcelable.Creator<PointFamilyMasterInfoLinkedAccount> {
    /**
     * The first readString becomes the first constructor argument and the second the second, so
     * the write order must match.
     */
    override fun createFromParcel(parcel: Parcel): PointFamilyMasterInfoLinkedAccount { return PointFamilyMasterInfoLinkedAccount(parcel.readString(), parcel.readString()) }
    override fun newArray(i: Int): Array<PointFamilyMasterInfoLinkedAccount?> { return arrayOfNulls(i) }
}
