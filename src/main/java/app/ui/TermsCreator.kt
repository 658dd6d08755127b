/*
 * Rebuilds FinanceIntegratedTerms from a Parcel by reading product type, product name, an item
 * count, and then that many items. The writing side must write these fields in exactly this order.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable

import com.milevo.payapp.model.home.financev2.terms.FinanceIntegratedTerms
import com.milevo.payapp.model.home.financev2.terms.FinanceIntegratedTermsItem

class TermsCreator : Parcelable.Creator<FinanceIntegratedTerms> {
    override fun createFromParcel(parcel: Parcel): FinanceIntegratedTerms {
        return FinanceIntegratedTerms(
            productType = parcel.readString(),
            productName = parcel.readString(),
            list = mutableListOf<FinanceIntegratedTermsItem>().apply {
                // The count read first drives repeat, so zero or a negative value gives an empty
                // list; each item reads on from the current parcel position through its own
                // CREATOR.
                repeat(parcel.readInt()) {
                    add(FinanceIntegratedTermsItem.CREATOR.createFromParcel(parcel))
                }
            }
        )
    }

    /**
     * Every slot starts as null, as a Creator's array factory is expected to return.
     */
    override fun newArray(size: Int): Array<FinanceIntegratedTerms?> {
        return arrayOfNulls(size)
    }
}
