/*
 * Forwards a coupon tap to the view holder's selection callback, passing the coupon kind and an
 * identifier chosen by coupon type.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.coupon.renewal.model.CouponBoxItem
import com.milevo.payapp.menu.coupon.renewal.types.CouponType

internal class CouponClickListener2(
    private val listener: CouponViewHolder3, private val couponItem: CouponBoxItem,
) : View.OnClickListener {

    override fun onClick(v: View) {
        couponItem.let { item ->
            listener.onCouponSelected?.invoke(
                item.getCouponKind(),
                if (item.couponType == CouponType.GIFTSHOP) item.ticketId else item.issueId?.toString()
            )
        }
    }
}
