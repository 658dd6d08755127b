/*
 * Forwards a click to the send-money completion screen's view model, passing the transfer result's
 * receiver name, bank code and account text.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.sendmoney.main.v3.view.SendMoneyCompleteActivity

class CompleteClickListener2(
    @JvmField val activity: SendMoneyCompleteActivity,
) : View.OnClickListener {

    /**
     * The clicked view is never read.
     */
    override fun onClick(view: View?) {
        activity.viewModel.handleReceiverClick(
            activity.transferMoneyResult.receiverName,
            activity.transferMoneyResult.receiverBankCode,
            activity.transferMoneyResult.receiverAccountText(),
            "",
        )
    }
}
