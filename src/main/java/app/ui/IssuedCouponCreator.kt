/*
 * Rebuilds an IssuedCoupon from a Parcel by reading the coupon id, then an int flag, then an
 * optional Coupon.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.milevo.payapp.model.home.targetcoupon.Coupon
import com.milevo.payapp.model.home.targetcoupon.IssuedCoupon

class IssuedCouponCreator : Parcelable.Creator<IssuedCoupon> {
    public override fun createFromParcel(`in`: Parcel): IssuedCoupon {
        val couponId: String? = `in`.readString()
        var tmpCoupon: Coupon? = null
        // The reads must follow the order the writer used. A flag of 0 means no Coupon follows,
        // and any other value means Coupon.CREATOR reads one.
        var issued: Int = `in`.readInt()
        if (issued == 0) {
            tmpCoupon = null
        } else {
            tmpCoupon = Coupon.CREATOR.createFromParcel(`in`) as Coupon
        }
        return IssuedCoupon(couponId, tmpCoupon)
    }


    public override fun newArray(size: Int): Array<IssuedCoupon?> {
        return arrayOfNulls(size)
    }
}
