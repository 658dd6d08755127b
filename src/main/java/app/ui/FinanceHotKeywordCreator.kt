/*
 * Rebuilds a FinanceHotKeyword from a Parcel by reading a presence flag, then a count, then
 * handing each element to Keyword.CREATOR, so the writer must emit the fields in exactly this
 * order.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable

import com.milevo.payapp.model.home.financev2.products.hotkeyword.FinanceHotKeyword
import com.milevo.payapp.model.home.financev2.products.hotkeyword.Keyword

class FinanceHotKeywordCreator : Parcelable.Creator<FinanceHotKeyword> {
    public override fun createFromParcel(parcel: Parcel): FinanceHotKeyword {
        val keywords: ArrayList<Keyword>?
        // A leading zero marks a null keyword list; otherwise the size follows.
        if (parcel.readInt() == 0) {
            keywords = null
        } else {
            val size = parcel.readInt()
            keywords = ArrayList(size)
            var index = 0
            // With a size of 2 the loop reads two Keywords back to back, and with a size of 0 it
            // yields an empty but non-null list.
            while (index != size) {
                keywords.add(Keyword.CREATOR.createFromParcel(parcel))
                index++
            }
        }

        return FinanceHotKeyword(keywords)
    }

    public override fun newArray(size: Int): Array<FinanceHotKeyword?> {
        // The array has the requested length and every slot is null.
        return arrayOfNulls(size)
    }
}
