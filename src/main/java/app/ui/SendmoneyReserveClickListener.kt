/*
 * A click listener that holds a reserve list activity. Every click, whichever view fired it, opens
 * the payment and send-money history tab screen with that activity as the context.
 */
package app.ui

import android.app.Activity
import android.view.View
import com.milevo.payapp.menu.payment.all.renewal.PaymentNSendMoneyHistoryTabActivity
import com.milevo.payapp.menu.sendmoney.reserve.view.SendmoneyReserveListActivity

class SendmoneyReserveClickListener(val activity: SendmoneyReserveListActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        PaymentNSendMoneyHistoryTabActivity.start(activity as Activity)
    }
}
