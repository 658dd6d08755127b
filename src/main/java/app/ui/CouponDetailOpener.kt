/*
 * Opens the main menu from the coupon detail activity whenever invoked.
 */
package app.ui

import com.milevo.payapp.menu.coupon.renewal.detail.MyCouponDetailActivity

class CouponDetailOpener(
    val activity: MyCouponDetailActivity,
) : Function0<Unit> {

    override fun invoke() {
        ActivityLauncher7.openMainMenu(activity)
    }
}
