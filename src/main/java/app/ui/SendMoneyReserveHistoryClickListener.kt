/*
 * Click handler that opens the payment and send-money history tab from the reserve search screen,
 * passing along the sender's easyPaymentPgSeq.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.payment.all.renewal.PaymentNSendMoneyHistoryTabActivity
import com.milevo.payapp.menu.sendmoney.reserve.view.SendmoneyReserveSearchActivity

class SendMoneyReserveHistoryClickListener(val activity: SendmoneyReserveSearchActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Falls back to an empty string when secondaryData, senderInfo or the sequence is null.
        PaymentNSendMoneyHistoryTabActivity.start(activity, activity.viewModel.secondaryData?.senderInfo?.easyPaymentPgSeq ?: "")
    }
}
