/*
 * Rebuilds a CouponRewardInfo from a Parcel by reading the state name, the amount and the amount
 * unit, in the same order they were written.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.milevo.payapp.menu.coupon.renewal.model.CouponRewardInfo
import com.milevo.payapp.menu.coupon.renewal.types.CouponRewardState

internal class CouponRewardInfoCreator : Parcelable.Creator<CouponRewardInfo> {
    override fun createFromParcel(parcel: Parcel): CouponRewardInfo {
        // The !! throws if the stored name is null, and valueOf throws IllegalArgumentException
        // for a name not in CouponRewardState.
        val state = CouponRewardState.valueOf(parcel.readString()!!)
        val amount = parcel.readInt()
        val amountUnit = parcel.readString()
        return CouponRewardInfo(state, amount, amountUnit)
    }

    override fun newArray(size: Int): Array<CouponRewardInfo?> {
        return arrayOfNulls(size)
    }
}
