package app.ui

import android.view.View

/**
 * Click listener that asks the coupon holder to share its coupon.
 */
class ActionClickListener24 @JvmOverloads constructor(
    @JvmField val owner: CouponLaunchingHolder
) : View.OnClickListener {

    override fun onClick(view: View) {
        didOnClick()
    }

    private fun didOnClick() {
        CouponLaunchingHolder.shareCoupon(owner)
    }
}
