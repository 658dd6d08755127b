/*
 * Rebuilds ItemGroup.Item objects from a Parcel and allocates empty arrays of them.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import app.ui.ItemGroup.Item

class ItemCreator : Parcelable.Creator<Item> {
    /**
     * Fields are read in a fixed order that the writing side must match, and any nonzero int makes
     * isExclusive true.
     */
    override fun createFromParcel(parcel: Parcel): Item {
        return Item(
            code = parcel.readString(),
            text = parcel.readString(),
            isExclusive = parcel.readInt() != 0
        )
    }

    override fun newArray(size: Int): Array<Item?> {
        return arrayOfNulls(size)
    }
}
