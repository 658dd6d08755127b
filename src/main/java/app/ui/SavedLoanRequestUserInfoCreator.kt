/*
 * Rebuilds SavedLoanRequestUserInfo objects from a parcel and makes typed arrays of them, as
 * Android's Parcelable.Creator interface asks.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.milevo.payapp.menu.fitloan.model.SavedLoanRequestUserInfo

class SavedLoanRequestUserInfoCreator : Parcelable.Creator<SavedLoanRequestUserInfo> {
    override fun createFromParcel(parcel: Parcel): SavedLoanRequestUserInfo {
        // Reads must follow the writer's order and types exactly: five strings, three ints, a
        // long, five strings, a long, then three strings, or every later field is misread.
        return SavedLoanRequestUserInfo(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readLong(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readLong(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
        )
    }

    override fun newArray(size: Int): Array<SavedLoanRequestUserInfo?> {
        // All slots start as null, and a negative size throws.
        return arrayOfNulls(size)
    }
}
