/*
 * On each click of any bound view, calls startTimer on the account activity with 30000.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.point.charge.account.view.PointChargeAccountActivity

class PointChargeClickListener3(private val activity: PointChargeAccountActivity) : View.OnClickListener {
    override fun onClick(view: View) = activity.startTimer(30000L)
}
