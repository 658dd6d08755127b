/*
 * Rebuilds LoanConditionLink objects from a Parcel and allocates arrays of them, as the
 * Parcelable.Creator contract requires.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.milevo.payapp.model.home.financev2.loancondition.LoanConditionLink

class LoanConditionLinkCreator : Parcelable.Creator<LoanConditionLink> {
    
    override fun createFromParcel(parcel: Parcel): LoanConditionLink {
        // The two strings are read in a fixed order that must match the order they were written,
        // and either may be null.
        return LoanConditionLink(
            parcel.readString(),
            parcel.readString()
        )
    }
    
    override fun newArray(size: Int): Array<LoanConditionLink?> {
        return arrayOfNulls(size)
    }
}
