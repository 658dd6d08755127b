/*
 * Handles a click only by passing the owning activity to
 * PointAtmWithdrawAmountActivity.resetAmount.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.point.atmwithdraw.amount.PointAtmWithdrawAmountActivity

class PointAtmWithdrawClickListener(private val activity: PointAtmWithdrawAmountActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        PointAtmWithdrawAmountActivity.resetAmount(activity)
    }
}
