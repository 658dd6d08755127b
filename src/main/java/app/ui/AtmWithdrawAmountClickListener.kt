/*
 * Hides the overlay view of the ATM withdraw amount screen on any click; the activity's binding
 * must already exist.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.point.atmwithdraw.amount.PointAtmWithdrawAmountActivity

class AtmWithdrawAmountClickListener(val activity: PointAtmWithdrawAmountActivity) : View.OnClickListener {
    override fun onClick(p0: View) {

        val viewDataBinding = activity.binding!!
        viewDataBinding.overlayView.setVisibility(View.GONE)
        return
    }
}
