/*
 * Rebuilds LoanCondition objects from a Parcel by reading three strings, and allocates null-filled
 * arrays when Parcelable arrays are unmarshalled.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable

import com.milevo.payapp.model.home.financev2.loancondition.LoanCondition

class LoanConditionCreator : Parcelable.Creator<LoanCondition> {
    override fun createFromParcel(parcel: Parcel): LoanCondition {
        // Parcel strings are read by position, so this order must match the order they were
        // written in.
        return LoanCondition(parcel.readString(), parcel.readString(), parcel.readString())
    }

    override fun newArray(size: Int): Array<LoanCondition?> {
        return arrayOfNulls(size)
    }
}
