/*
 * Rebuilds HomeMerchantButton objects from a Parcel by reading two strings in order, so the
 * writing side must write them in that same order.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.ixdatro.payco.mealticket.home.model.HomeMerchantButton

class HomeMerchantButtonCreator : Parcelable.Creator<HomeMerchantButton> {
    override fun createFromParcel(parcel: Parcel): HomeMerchantButton {
        return HomeMerchantButton(parcel.readString(), parcel.readString())
    }

    override fun newArray(size: Int): Array<HomeMerchantButton?> {
        return arrayOfNulls(size)
    }
}
