/*
 * Observes withdraw-info strings for the reserve-registration screen and pushes each value into
 * the withdraw view. It hides the view's extra row when the account list has exactly one entry.
 */
package app.ui

import android.view.View
import androidx.lifecycle.Observer
import com.milevo.payapp.menu.sendmoney.reserve.view.SendmoneyReserveRegistActivity

class ReserveWithdrawObserver (private val activity: SendmoneyReserveRegistActivity): Observer<String> {
    override fun onChanged(it: String?) {
        activity.binding.withdrawView.setWithdrawInfo(it!!)

        // Hide the extra row when the list holds exactly one entry
        if (activity.getViewModel().getAccountList()?.size == 1) {
            // The row is only ever hidden here. A null account list fails the size check and
            // leaves the row as it was.
            activity.binding.withdrawView.binding.extraRow.visibility =
                View.GONE
        }
    }
}
