/*
 * Recreates ContactUs objects from a Parcel and allocates arrays of them filled with nulls.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import app.ui.ContactUs

class ContactUsCreator : Parcelable.Creator<ContactUs> {
    override fun createFromParcel(parcel: Parcel): ContactUs {
        // Reads two strings, in the order they must have been written.
        return ContactUs(parcel.readString(), parcel.readString())
    }

    override fun newArray(i: Int): Array<ContactUs?> {
        return arrayOfNulls(i)
    }
}
