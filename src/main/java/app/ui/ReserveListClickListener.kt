/*
 * Click handler for the reserve list screen. It ignores the clicked view and uses the activity
 * itself to start the history tab.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.payment.all.renewal.PaymentNSendMoneyHistoryTabActivity
import com.milevo.payapp.menu.sendmoney.reserve.view.SendmoneyReserveListActivity

/**
 * Opens the payment and send money history tab.
 */
class ReserveListClickListener(val activity: SendmoneyReserveListActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        PaymentNSendMoneyHistoryTabActivity.start(activity)
    }
}
