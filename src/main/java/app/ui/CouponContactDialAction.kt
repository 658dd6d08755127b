/*
 * Dials the coupon's contact number by opening a text screen with it, after recording a page view.
 */
package app.ui

import com.milevo.payapp.menu.coupon.renewal.detail.MyCouponDetailActivity
import com.milevo.payapp.menu.coupon.renewal.model.MyCouponDetail

class CouponContactDialAction(private val detail: MyCouponDetail,
                              private val activity: MyCouponDetailActivity) : () -> Unit {
    override fun invoke() {
        // Keep only the digits of the contact number
        val tel = detail.contactUsTel?.filter { it.isDigit() }
        // A null number, or one with no digits (for example "--"), stops here, so no tracking or
        // navigation happens.
        if (tel.isNullOrBlank()) return
        GaTracker.trackPage(PayloadCodec.decodeString("", (RandomGenerator.getSeedInt() xor -9479).toShort()))
        ActivityTransitions.openTextScreen(activity, tel)
    }
}
