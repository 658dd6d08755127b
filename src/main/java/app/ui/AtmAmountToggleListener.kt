/*
 * Flips the activity's toggleGroup between VISIBLE and GONE on every click, reading the current
 * state from its binding.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.point.atmwithdraw.amount.PointAtmWithdrawAmountActivity

// ATM 출금 금액 화면의 그룹 표시 토글 Listener
class AtmAmountToggleListener(private val activity: PointAtmWithdrawAmountActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        // INVISIBLE also falls to the else branch and becomes VISIBLE; a null binding makes !!
        // throw.
        if(activity.binding!!.toggleGroup.visibility == View.VISIBLE) {
            activity.binding!!.toggleGroup.visibility = View.GONE
        }
        else {
            activity.binding!!.toggleGroup.visibility = View.VISIBLE
        }
    }
}
