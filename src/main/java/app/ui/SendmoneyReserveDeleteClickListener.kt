/*
 * On click, shows a non-cancelable dialog with the delete prompt. deleteReserveList runs only from
 * its positive action, never directly from the click.
 */
package app.ui

import com.milevo.payapp.R
import android.view.View
import com.milevo.payapp.menu.sendmoney.reserve.view.SendmoneyReserveSearchActivity

class SendmoneyReserveDeleteClickListener(private val activity: SendmoneyReserveSearchActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.run {
            PaycoAlertDialog.showWithCallbacks(
                this,
                getString(R.string.sendmoney_reserve_search_delete),
                cancelable = false,
                onPositiveAction = { deleteReserveList() }
            )
        }
    }
}
