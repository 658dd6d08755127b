package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.milevo.payapp.menu.main.v5.services.allmenu.data.PaycoMainAllMenu
import com.milevo.payapp.menu.main.v5.services.allmenu.data.PaycoMainAllMenuSection

/**
 * Rebuilds PaycoMainAllMenuSection from a Parcel. It reads four strings and then an optional list
 * of menus, so the writer must use the same order.
 */
class SectionCreator : Parcelable.Creator<PaycoMainAllMenuSection> {

    override fun createFromParcel(parcel: Parcel): PaycoMainAllMenuSection {
        return PaycoMainAllMenuSection(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val paycoMainAllMenuList = ArrayList<PaycoMainAllMenu>(size)
                for (i in 0 until size) {
                    paycoMainAllMenuList.add(PaycoMainAllMenu.CREATOR.createFromParcel(parcel))
                }
                paycoMainAllMenuList
            }
        )
    }

    override fun newArray(size: Int): Array<PaycoMainAllMenuSection?> {
        return arrayOfNulls(size)
    }
}
