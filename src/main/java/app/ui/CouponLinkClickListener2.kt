/*
 * Click handler that ignores the clicked view and opens membership search for its stored link from
 * the coupon detail activity.
 */
package app.ui

import android.view.View

import com.milevo.payapp.menu.coupon.renewal.detail.MyCouponDetailActivity

class CouponLinkClickListener2(private val activity: MyCouponDetailActivity, private val link: String) :
    View.OnClickListener {
    override fun onClick(v: View) {
        ActivityLauncher.openMembershipSearch(activity, link)
    }

}
