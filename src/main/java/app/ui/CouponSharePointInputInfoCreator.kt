/*
 * Rebuilds a coupon share-point input object from a Parcel by reading a title string, then an int
 * count, then that many terms, each through the term's own creator. The read order must match the
 * order in which the data was written.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.milevo.payapp.model.couponsharepoint.CommonLncCouponSharePointInputInfo
import com.milevo.payapp.model.couponsharepoint.CommonLncCouponSharePointTerm

internal class CouponSharePointInputInfoCreator : Parcelable.Creator<CommonLncCouponSharePointInputInfo> {

    // Reads a string followed by a counted list of terms.
    override fun createFromParcel(parcel: Parcel): CommonLncCouponSharePointInputInfo {
        val couponTitle = parcel.readString()
        val sharePointInfoSize = parcel.readInt()
        // With a count of 0, no terms are read and the list stays empty.
        val sharePointInfoList = ArrayList<CommonLncCouponSharePointTerm>(sharePointInfoSize).apply {
            repeat(sharePointInfoSize) {
                CommonLncCouponSharePointTerm.CREATOR.createFromParcel(parcel).also {
                    add(it)
                }
            }
        }
        return CommonLncCouponSharePointInputInfo(couponTitle, sharePointInfoList)
    }

    /**
     * Entries start as null and are filled in by the Parcelable framework.
     */
    override fun newArray(size: Int): Array<CommonLncCouponSharePointInputInfo?> {
        return arrayOfNulls(size)
    }
}
