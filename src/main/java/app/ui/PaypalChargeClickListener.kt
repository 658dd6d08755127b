/*
 * On any click, sets the PayPal charge screen's amount from a fixed value of 100,000, whichever
 * view was clicked.
 */
package app.ui

import android.view.View

import com.milevo.payapp.menu.point.charge.paypal.main.PointChargePaypalMainActivity

/**
 * PointChargePaypalMainActivity 클릭 리스너 핸들러
 */
class PaypalChargeClickListener(
    private val activity: PointChargePaypalMainActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val pointData = 100_000L
        PointChargePaypalMainActivity.setAmountFromPoint(activity, pointData)
    }
}
