/*
 * Rebuilds caution objects from a parcel and allocates arrays of them. Fields are read in a fixed
 * order: a string, a flag, a count, then that many dot-text items. The writer must use the same
 * order.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable

import com.milevo.payapp.model.couponsharepoint.CommonLncCouponSharePointCaution
import com.milevo.payapp.model.couponsharepoint.CommonLncCouponSharePointDotText

class CautionCreator : Parcelable.Creator<CommonLncCouponSharePointCaution?> {
    override fun createFromParcel(
        parcel: Parcel
    ): CommonLncCouponSharePointCaution {
        val line = parcel.readString()
        // Any nonzero int is read as true.
        val required = parcel.readInt() != 0
        val size = parcel.readInt()
        val items = ArrayList<CommonLncCouponSharePointDotText>(size)
        for (i in 0 until size) {
            items.add(CommonLncCouponSharePointDotText.CREATOR.createFromParcel(parcel))
        }
        return CommonLncCouponSharePointCaution(line, required, items)
    }

    override fun newArray(size: Int): Array<CommonLncCouponSharePointCaution?> {
        return arrayOfNulls(size)
    }
}
