package app.ui

import android.view.View

import com.milevo.payapp.menu.point.charge.paypal.main.PointChargePaypalMainActivity

// Closes the PayPal charge screen on click.
class PaypalMainCloseListener(
    private val activity: PointChargePaypalMainActivity
) : View.OnClickListener {

    override fun onClick(view: View) {
        activity.finish()
    }
}
