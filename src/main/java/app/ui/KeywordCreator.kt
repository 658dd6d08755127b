/*
 * Rebuilds Keyword objects from a Parcel by reading three strings in constructor order, which must
 * match the order they were written; newArray returns an all-null array.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.milevo.payapp.model.home.financev2.products.hotkeyword.Keyword

class KeywordCreator : Parcelable.Creator<Keyword> {
    override fun createFromParcel(parcel: Parcel): Keyword =
        Keyword(parcel.readString(), parcel.readString(), parcel.readString())
    override fun newArray(size: Int): Array<Keyword?> = arrayOfNulls(size)
}
