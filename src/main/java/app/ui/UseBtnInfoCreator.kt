/*
 * Parcelable creator that rebuilds UseBtnInfo from three strings read in order.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.milevo.payapp.menu.coupon.renewal.model.UseBtnInfo
import com.milevo.payapp.menu.coupon.renewal.types.CouponBtnActionType

class UseBtnInfoCreator : Parcelable.Creator<UseBtnInfo> {
    override fun newArray(p0: Int): Array<UseBtnInfo?> {
        return arrayOfNulls<UseBtnInfo?>(p0)
    }

    /**
     * The first string must name a CouponBtnActionType constant or valueOf throws, and any null
     * string throws on the non-null assertion.
     */
    override fun createFromParcel(parcel: Parcel) = UseBtnInfo(
        CouponBtnActionType.valueOf(parcel.readString()!!),
        parcel.readString()!!,
        parcel.readString()!!
    )
}
