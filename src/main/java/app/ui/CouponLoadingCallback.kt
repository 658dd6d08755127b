/*
 * Maps a visibility flag onto the coupon screen's progress dialog: true shows it, false dismisses
 * it.
 */
package app.ui

import com.milevo.payapp.menu.main.v5.services.coupon.subview.more.PaycoCouponHomeMoreActivity

class CouponLoadingCallback(
        private val activity: PaycoCouponHomeMoreActivity
) : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        if (visible) {
            activity.showProgressDialog(false, true)
        } else {
            activity.dismissProgressDialog()
        }
    }
}
