/*
 * On a click from the coupon detail screen, opens a titled message screen for the ACM point trade
 * type code, passing null as the last argument.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.coupon.renewal.detail.MyCouponDetailActivity
import com.milevo.payapp.model.point.PointTradeTypeCode

class MyCouponDetailClickListener(
    private val activity: MyCouponDetailActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
        ActivityLauncher7.openMessageWithTitle(activity, PointTradeTypeCode.ACM.code, null)
    }
}
