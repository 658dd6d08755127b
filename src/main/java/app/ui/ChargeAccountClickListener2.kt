/*
 * Click handler that passes a fixed amount of 10000 to the charge account activity on every click.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.point.charge.account.view.PointChargeAccountActivity

class ChargeAccountClickListener2(
    val activity: PointChargeAccountActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.setAmount(10000L)
    }
}
