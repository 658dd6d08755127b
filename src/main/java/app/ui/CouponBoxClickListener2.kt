/*
 * Opens CouponBoxOldActivity, launched from the captured CouponBoxUsableActivity, each time the
 * attached view is clicked.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.coupon.renewal.box.old.CouponBoxOldActivity
import com.milevo.payapp.menu.coupon.renewal.box.usable.CouponBoxUsableActivity

class CouponBoxClickListener2(private val activity: CouponBoxUsableActivity) : View.OnClickListener {
    override fun onClick(it: View) {
        CouponBoxOldActivity.start(activity)
    }
}
