/*
 * Rebuilds CommonLncCreditRise from a Parcel by reading a single string list, and allocates
 * null-filled arrays of them.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.milevo.payapp.model.increasecredit.CommonLncCreditRise

class CreditRiseCreator : Parcelable.Creator<CommonLncCreditRise> {
    override fun createFromParcel(inParcel: Parcel) = CommonLncCreditRise(inParcel.createStringArrayList())
    override fun newArray(size: Int): Array<CommonLncCreditRise?> = arrayOfNulls(size)
}
