/*
 * Rebuilds CommonLncPointFamily objects from a Parcel by reading a single string, and supplies
 * empty typed arrays for Parcelable unmarshalling.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.ixdatro.payco.point.family.input.model.CommonLncPointFamily

class CommonLncPointFamilyCreator : Parcelable.Creator<CommonLncPointFamily> {
    /**
     * Reads one string, so the writing side must have written exactly one string at this position.
     */
    override fun createFromParcel(parcel: Parcel): CommonLncPointFamily { return CommonLncPointFamily(parcel.readString()) }
    override fun newArray(i: Int): Array<CommonLncPointFamily?> { return arrayOfNulls(i) }
}
