/*
 * Calls startForResult on the reserve registration activity with the list activity and 1000
 * whenever a view using this listener is clicked.
 */
package app.ui

import android.view.View

import com.milevo.payapp.menu.sendmoney.reserve.view.SendmoneyReserveListActivity
import com.milevo.payapp.menu.sendmoney.reserve.view.SendmoneyReserveRegistActivity

class ReserveListClickHandler(
    private val activity: SendmoneyReserveListActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
        SendmoneyReserveRegistActivity.Companion.startForResult(activity, 1000);
    }
}
