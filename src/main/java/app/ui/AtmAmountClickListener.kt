/*
 * Hides the amount screen's info view whenever the attached view is clicked.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.point.atmwithdraw.amount.PointAtmWithdrawAmountActivity

class AtmAmountClickListener(val activity: PointAtmWithdrawAmountActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Binding must already be set, since the non-null assertion throws when it is null.
        activity.binding!!.infoView.visibility = View.GONE
    }

}
