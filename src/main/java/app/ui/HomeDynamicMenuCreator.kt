/*
 * Rebuilds a HomeDynamicMenu from a Parcel by reading twelve strings in sequence, and allocates
 * null-filled arrays of it.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.ixdatro.payco.mealticket.home.model.HomeDynamicMenu

class HomeDynamicMenuCreator : Parcelable.Creator<HomeDynamicMenu> {
    /**
     * Each readString consumes the next slot, so the order and count must match how the menu was
     * written.
     */
    override fun createFromParcel(source: Parcel): HomeDynamicMenu = HomeDynamicMenu(
        source.readString(), source.readString(), source.readString(),
        source.readString(), source.readString(), source.readString(), source.readString(),
        source.readString(), source.readString(), source.readString(), source.readString(),
        source.readString()
    )

    override fun newArray(size: Int): Array<HomeDynamicMenu?> {
        return arrayOfNulls(size)
    }
}
