/*
 * Receives a list as a callback, logs its size, then submits that list unchanged to the activity's
 * coupon adapter.
 */
package app.ui

import com.milevo.payapp.menu.coupon.renewal.box.old.CouponBoxOldActivity
import com.milevo.payapp.toast.logger.Log2

class CouponBoxListSubmitter(private val activity: CouponBoxOldActivity) : Function1<List<*>, Unit> {
    override fun invoke(p1: List<*>) {
        Log2.d.print("", p1.size.toString())
        activity.couponAdapter.submitList(p1)
    }
}
