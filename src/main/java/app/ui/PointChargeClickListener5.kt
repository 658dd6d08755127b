/*
 * On any click, whatever the view, calls setAmountFromPoint with the held activity and the fixed
 * amount 10000.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.point.charge.paypal.main.PointChargePaypalMainActivity

class PointChargeClickListener5(
    @JvmField val activity: PointChargePaypalMainActivity
) : View.OnClickListener {
    override fun onClick(view: View?) {
        PointChargePaypalMainActivity.setAmountFromPoint(activity, 10000L)
    }
}
