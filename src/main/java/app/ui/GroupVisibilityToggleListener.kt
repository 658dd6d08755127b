/*
 * Click listener that toggles the activity's groupAtmAmountHistory between VISIBLE and GONE.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.point.atmwithdraw.amount.PointAtmWithdrawAmountActivity

class GroupVisibilityToggleListener(
    private val activity: PointAtmWithdrawAmountActivity
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val groupAtmAmountHistory = activity.binding!!.groupAtmAmountHistory
        // Any state other than VISIBLE, including INVISIBLE, becomes VISIBLE on the next click.
        if (groupAtmAmountHistory.visibility == View.VISIBLE) {
             activity.binding!!.groupAtmAmountHistory.visibility = View.GONE
        } else {
             activity.binding!!.groupAtmAmountHistory.visibility = View.VISIBLE
        }
    }
}
