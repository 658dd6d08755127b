/*
 * Rebuilds Contact objects from a Parcel by reading five strings in turn, and supplies null-filled
 * arrays for Parcelable array unmarshalling; dispatch routes numeric ids to either method.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.ixdatro.payco.entity.contact.Contact

class ContactParcelCreator : Parcelable.Creator<Contact> {
    override fun createFromParcel(parcel: Parcel): Contact {
        // Strings are read by position, so this order must match the order in which the parcel's
        // writer stored the five fields.
        return Contact(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
        )
    }

    override fun newArray(size: Int): Array<Contact?> {
        return arrayOfNulls(size)
    }

    fun dispatch(id: Int, vararg args: Any?): Any? =
        when (id % (0x586c8949 xor DispatchSeed.value())) {
            2250 -> createFromParcel(args[0] as Parcel)
            7491 -> newArray(args[0] as Int)
            else -> null
        }
}
